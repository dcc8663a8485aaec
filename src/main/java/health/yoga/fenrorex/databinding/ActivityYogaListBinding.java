/*
 * Inflates or wraps the activity_yoga_list layout and exposes seven views from it as typed
 * non-null fields. One of these is container, which is the CoordinatorLayout root itself rather
 * than a child. bind looks up the six real child ids in order and throws on the first absent one.
 * It also casts the root early, so the root's type is checked partway through the lookups.
 */
package health.yoga.fenrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import health.yoga.fenrorex.R;

public final class ActivityYogaListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Holds the same object as rootView, so getRoot() and container are interchangeable.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ImageView ivToolbar;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final RecyclerView rvYoga;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvError;

  private ActivityYogaListBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout container, @NonNull ImageView ivToolbar,
      @NonNull LottieAnimationView loader, @NonNull RecyclerView rvYoga,
      @NonNull MaterialToolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
    this.ivToolbar = ivToolbar;
    this.loader = loader;
    this.rvYoga = rvYoga;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists here; attachToParent true with a null parent throws at
   * addView.
   */
  @NonNull
  public static ActivityYogaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_yoga_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYogaListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast and reused. Because this runs after only appBar
      // was checked, a root that is not a CoordinatorLayout throws a ClassCastException here,
      // before the remaining ids are tried.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.ivToolbar;
      ImageView ivToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbar == null) {
        break missingId;
      }

      id = R.id.loader;
      LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rvYoga;
      RecyclerView rvYoga = ViewBindings.findChildViewById(rootView, id);
      if (rvYoga == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // rootView is cast again here, but it is the same object as container, so both fields end up
      // referring to one view.
      return new ActivityYogaListBinding((CoordinatorLayout) rootView, appBar, container, ivToolbar,
          loader, rvYoga, toolbar, toolbarLayout, tvError);
    }
    // Names the first absent id in package:type/entry form; views after it in the order are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
