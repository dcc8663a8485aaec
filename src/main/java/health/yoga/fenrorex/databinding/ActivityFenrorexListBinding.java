/*
 * Builds a typed holder for the five views of the list screen layout. The steps match the details
 * binding: inflate optionally attaches the root and then calls bind, and bind tracks the current
 * id so that the first missing view is named in the thrown exception. getRoot exposes the root as
 * a CoordinatorLayout.
 */
package health.yoga.fenrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import health.yoga.fenrorex.R;

/**
 * Holds the views of R.layout.activity_fenrorex_list. Only bind creates it, after every lookup has
 * succeeded, so each field is non-null.
 */
public final class ActivityFenrorexListBinding implements ViewBinding {
    /**
     * This is the root handed to bind, cast to CoordinatorLayout. It is reachable only through
     * getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final FloatingActionButton fabPractice;
    @NonNull
    public final LottieAnimationView loader;
    @NonNull
    public final RecyclerView rvFenrorexList;
    @NonNull
    public final MaterialToolbar toolbar;

    private ActivityFenrorexListBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull FloatingActionButton fabPractice, @NonNull LottieAnimationView loader,
            @NonNull RecyclerView rvFenrorexList, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.fabPractice = fabPractice;
        this.loader = loader;
        this.rvFenrorexList = rvFenrorexList;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFenrorexListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // If attachToParent is true, parent must be non-null, or parent.addView throws a
        // NullPointerException. The root is bound either way.
        View root = inflater.inflate(R.layout.activity_fenrorex_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks appbar, fab_practice, loader, rv_fenrorexList and toolbar in that order, and reports
     * only the first one that is missing. A view of the wrong class under one of these ids throws
     * a ClassCastException instead.
     */
    @NonNull
    public static ActivityFenrorexListBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        // Any break lands on the failure path below. Only the return inside the block skips it.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.fab_practice;
            FloatingActionButton fabPractice = ViewBindings.findChildViewById(rootView, id);
            if (fabPractice == null) {
                break missingId;
            }

            id = R.id.loader;
            LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.rv_fenrorexList;
            RecyclerView rvFenrorexList = ViewBindings.findChildViewById(rootView, id);
            if (rvFenrorexList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root cast runs last, so a non-CoordinatorLayout root fails here only after all
            // five children have been found.
            return new ActivityFenrorexListBinding((CoordinatorLayout) rootView, appbar, fabPractice,
                loader, rvFenrorexList, toolbar);
        }
        // Converts the failing id to its package:id/name form for the message. An id with no
        // resource entry makes this call throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
