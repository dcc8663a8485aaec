/*
 * Inflates or wraps the activity_support_us layout and resolves eight of its children into
 * non-null public fields, with the CoordinatorLayout root reachable through getRoot. Both inflate
 * overloads end in bind, which looks up the ids in a fixed order and throws on the first one it
 * cannot find. The one-argument inflate produces a tree that is not attached to anything.
 */
package health.yoga.fenrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import health.yoga.fenrorex.R;

public final class ActivitySupportUsBinding implements ViewBinding {
  /**
   * Private and final; getRoot returns this exact object, typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnSupportUs;

  @NonNull
  public final CircularProgressIndicator loader;

  @NonNull
  public final LottieAnimationView lvThanks;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvInAppProducts;

  @NonNull
  public final LinearLayoutCompat scrollContent;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Reached only from bind, after each view has been found, so no field can be null.
   */
  private ActivitySupportUsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnSupportUs,
      @NonNull CircularProgressIndicator loader, @NonNull LottieAnimationView lvThanks,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView rvInAppProducts,
      @NonNull LinearLayoutCompat scrollContent, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSupportUs = btnSupportUs;
    this.loader = loader;
    this.lvThanks = lvThanks;
    this.nsv = nsv;
    this.rvInAppProducts = rvInAppProducts;
    this.scrollContent = scrollContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and no attaching. Without a parent, the inflater ignores the layout
    // params declared on the root element, so whoever adds this root later decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself; when attachToParent is true it is added
    // by hand, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.activity_support_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks appbar first and toolbar last; whichever id fails first is the only one named in the
   * exception, even if later views are also absent.
   */
  @NonNull
  public static ActivitySupportUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnSupportUs;
      Button btnSupportUs = ViewBindings.findChildViewById(rootView, id);
      if (btnSupportUs == null) {
        break missingId;
      }

      id = R.id.loader;
      CircularProgressIndicator loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.lvThanks;
      LottieAnimationView lvThanks = ViewBindings.findChildViewById(rootView, id);
      if (lvThanks == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rvInAppProducts;
      RecyclerView rvInAppProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvInAppProducts == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      LinearLayoutCompat scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root of the wrong type surfaces as a
      // ClassCastException only when all eight children exist.
      return new ActivitySupportUsBinding((CoordinatorLayout) rootView, appbar, btnSupportUs,
          loader, lvThanks, nsv, rvInAppProducts, scrollContent, toolbar);
    }
    // The id still holds the failed lookup's value and is resolved to its package:type/entry
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
