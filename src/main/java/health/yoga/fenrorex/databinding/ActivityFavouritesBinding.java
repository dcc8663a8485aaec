/*
 * Binds the four child views of R.layout.activity_favourites: a RecyclerView, rvFavourites, and a
 * LinearLayout, llNoFavourites, alongside the app bar and toolbar. Callers either inflate through
 * the three-argument inflate or pass an inflated root to bind. Both paths run the same ordered
 * lookups, and the first absent id is raised as a NullPointerException that carries its resource
 * name.
 */
package health.yoga.fenrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
 * Holds the views of R.layout.activity_favourites. Only bind creates it, after every lookup has
 * succeeded, so each field is non-null.
 */
public final class ActivityFavouritesBinding implements ViewBinding {
    /**
     * Root returned by getRoot; the other fields hold views found beneath it.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final LinearLayout llNoFavourites;
    @NonNull
    public final RecyclerView rvFavourites;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Stores the views without checking them, because bind has already rejected nulls.
     */
    private ActivityFavouritesBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull LinearLayout llNoFavourites,
            @NonNull RecyclerView rvFavourites, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.llNoFavourites = llNoFavourites;
        this.rvFavourites = rvFavourites;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * This is the only inflate overload here, so callers always pass a parent argument. The parent
     * may be null when attachToParent is false.
     */
    @NonNull
    public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the return value as the layout root rather than the parent. A non-null
        // parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_favourites, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFavouritesBinding bind(@NonNull View rootView) {
        // The body of this block returns; a missing view breaks out of it with its id.
        int id;
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            // Example: if ll_noFavourites is absent, the break happens here with id set to
            // R.id.ll_noFavourites, and rv_favourites and toolbar are never looked up.
            id = R.id.ll_noFavourites;
            LinearLayout llNoFavourites = ViewBindings.findChildViewById(rootView, id);
            if (llNoFavourites == null) {
                break missingId;
            }

            id = R.id.rv_favourites;
            RecyclerView rvFavourites = ViewBindings.findChildViewById(rootView, id);
            if (rvFavourites == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the layout root to be a CoordinatorLayout.
            return new ActivityFavouritesBinding((CoordinatorLayout) rootView, appbar,
                llNoFavourites, rvFavourites, toolbar);
        }
        // getResourceName gives the package:type/entry form of id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
