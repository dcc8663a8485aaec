/*
 * Inflates R.layout.fragment_tips and resolves seven child views, including an ImageCarousel from
 * this app's own package, into public final fields. inflate builds the tree and passes its root to
 * bind. bind looks up each id in order and constructs the binding once all seven are found;
 * otherwise it throws NullPointerException naming the first missing id. getRoot returns the
 * CoordinatorLayout root, which is distinct from the container FrameLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import health.yoga.fenrorex.R;
import health.yoga.fenrorex.imagecarousel.ImageCarousel;

public final class FragmentTipsBinding implements ViewBinding {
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
  public final ImageCarousel imageCarousel;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvInAppAmount;

  /**
   * Private, so bind is the only caller and every reference passed in is non-null.
   */
  private FragmentTipsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialButton btnUnlockPremium, @NonNull FrameLayout container,
      @NonNull FrameLayout flContentLocked, @NonNull ImageCarousel imageCarousel,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvInAppAmount) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnUnlockPremium = btnUnlockPremium;
    this.container = container;
    this.flContentLocked = flContentLocked;
    this.imageCarousel = imageCarousel;
    this.toolbar = toolbar;
    this.tvInAppAmount = tvInAppAmount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a tree with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root, which bind needs. When
    // attachToParent is true the root is added manually, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTipsBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after the block report exactly which view was
    // missing. If image_carousel and toolbar are both gone, image_carousel is reported first.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_unlock_premium;
      MaterialButton btnUnlockPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockPremium == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fl_content_locked;
      FrameLayout flContentLocked = ViewBindings.findChildViewById(rootView, id);
      if (flContentLocked == null) {
        break missingId;
      }

      id = R.id.image_carousel;
      // The lookup's result is assigned unchecked to ImageCarousel, so a view of another class
      // with this id throws ClassCastException here.
      ImageCarousel imageCarousel = ViewBindings.findChildViewById(rootView, id);
      if (imageCarousel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_in_app_amount;
      TextView tvInAppAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInAppAmount == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass. A root that is not a CoordinatorLayout
      // throws ClassCastException at this point.
      return new FragmentTipsBinding((CoordinatorLayout) rootView, appbar, btnUnlockPremium,
          container, flContentLocked, imageCarousel, toolbar, tvInAppAmount);
    }
    // Runs only after a break. It maps the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
