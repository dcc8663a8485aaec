/*
 * Inflates R.layout.fragment_fenrorex_category and resolves eight child views by id into public
 * final fields. inflate produces the view tree and delegates to bind. bind walks the ids in a
 * fixed order and either builds the object or throws NullPointerException naming the first id it
 * could not find. Here container is a FrameLayout found by id, not the root. The root must be a
 * CoordinatorLayout for the final cast to succeed.
 */
package health.yoga.fenrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import health.yoga.fenrorex.R;

/**
 * Holds the views of R.layout.fragment_fenrorex_category, the mudra category grid with its locked
 * overlay. Only bind creates it, after every lookup has succeeded, so each field is non-null.
 */
public final class FragmentFenrorexCategoryBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final MaterialButton btnUnlockPremium;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final FrameLayout flContentLocked;
    @NonNull
    public final LottieAnimationView loader;
    @NonNull
    public final RecyclerView rvFenrorexCategory;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView tvInAppAmount;

    /**
     * Private, so no caller can build a binding with unresolved views. It only stores what bind
     * found.
     */
    private FragmentFenrorexCategoryBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull MaterialButton btnUnlockPremium,
            @NonNull FrameLayout container, @NonNull FrameLayout flContentLocked,
            @NonNull LottieAnimationView loader, @NonNull RecyclerView rvFenrorexCategory,
            @NonNull MaterialToolbar toolbar, @NonNull TextView tvInAppAmount) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.btnUnlockPremium = btnUnlockPremium;
        this.container = container;
        this.flContentLocked = flContentLocked;
        this.loader = loader;
        this.rvFenrorexCategory = rvFenrorexCategory;
        this.toolbar = toolbar;
        this.tvInAppAmount = tvInAppAmount;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        // This is the top of the inflated tree, a different object from the container FrameLayout.
        return rootView;
    }

    @NonNull
    public static FragmentFenrorexCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout parameters, and it
        // returns the inflated root itself rather than the parent. When attachToParent is true,
        // the root is added afterwards; a null parent then throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_fenrorex_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFenrorexCategoryBinding bind(@NonNull View rootView) {
        // The body of this block returns; a missing view breaks out of it with its id.
        int id;
        missingId: {
            // Lookups run in this order, and the first missing id is the one reported. A layout
            // lacking both loader and toolbar fails naming loader, because loader is checked
            // first.
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.btn_unlockPremium;
            // The lookup's generic return type is assigned unchecked, so a view with this id but
            // of another class throws ClassCastException here instead of breaking out.
            MaterialButton btnUnlockPremium = ViewBindings.findChildViewById(rootView, id);
            if (btnUnlockPremium == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.fl_contentLocked;
            FrameLayout flContentLocked = ViewBindings.findChildViewById(rootView, id);
            if (flContentLocked == null) {
                break missingId;
            }

            id = R.id.loader;
            LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.rv_fenrorexCategory;
            RecyclerView rvFenrorexCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvFenrorexCategory == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_inAppAmount;
            TextView tvInAppAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvInAppAmount == null) {
                break missingId;
            }

            // The root is cast only after every lookup passes. A root that is not a
            // CoordinatorLayout throws ClassCastException here, not the missing-view error.
            return new FragmentFenrorexCategoryBinding((CoordinatorLayout) rootView, appbar,
                btnUnlockPremium, container, flContentLocked, loader, rvFenrorexCategory, toolbar,
                tvInAppAmount);
        }
        // getResourceName returns the package:type/entry form, so the message shows the id's name
        // rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
