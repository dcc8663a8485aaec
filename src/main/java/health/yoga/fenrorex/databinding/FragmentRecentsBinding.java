/*
 * Inflates R.layout.fragment_recents and resolves four child views: an AppBarLayout, a FrameLayout
 * named container, a RecyclerView and a MaterialToolbar. inflate creates the tree and delegates to
 * bind, which checks the ids in a fixed order. bind returns a binding only when all four are
 * present and otherwise throws NullPointerException with the missing id's name. getRoot returns
 * the CoordinatorLayout root, which is separate from container.
 */
package health.yoga.fenrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import health.yoga.fenrorex.R;

/**
 * Holds the views of R.layout.fragment_recents. Only bind creates it, after every lookup has
 * succeeded, so each field is non-null.
 */
public final class FragmentRecentsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RecyclerView rvRecents;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Private, so a binding cannot exist with any of these views unresolved.
     */
    private FragmentRecentsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull FrameLayout container,
            @NonNull RecyclerView rvRecents, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.container = container;
        this.rvRecents = rvRecents;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root its layout parameters while
        // returning the root itself. The manual addView needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_recents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecentsBinding bind(@NonNull View rootView) {
        // The body of this block returns; a missing view breaks out of it with its id.
        int id;
        missingId: {
            // Order decides which id is reported: a layout missing rv_recents and toolbar fails
            // naming rv_recents.
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.container;
            // container is found by id here, not taken from the root. Its unchecked assignment
            // throws ClassCastException if that id belongs to a non-FrameLayout.
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.rv_recents;
            RecyclerView rvRecents = ViewBindings.findChildViewById(rootView, id);
            if (rvRecents == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds. A root of another class throws
            // ClassCastException here.
            return new FragmentRecentsBinding((CoordinatorLayout) rootView, appbar, container,
                rvRecents, toolbar);
        }
        // id still holds the failed lookup's id. getResourceName turns it into a readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
