/*
 * Binds the views of the fragment_yoga_details layout to typed fields, so callers reach the app
 * bar, toolbar, two lists, indicator, play icon and progress indicator without their own lookups.
 * inflate creates the root and hands it to bind, and bind can also take a root that already
 * exists. bind looks the ids up in a fixed order and throws at the first one it cannot find,
 * naming it, so a returned binding has every field set. The root CoordinatorLayout is held twice,
 * as rootView and as container.
 */
package health.yoga.fenrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import me.relex.circleindicator.CircleIndicator2;

import health.yoga.fenrorex.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final.
 */
public final class FragmentYogaDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as container.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Filled by casting the root rather than by an id lookup, so it is never the view reported as
   * missing.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final CircleIndicator2 indicator2;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvYogaDetails;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentYogaDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout container,
      @NonNull CircleIndicator2 indicator2, @NonNull ImageView ivPlayVideo,
      @NonNull CircularProgressIndicator progressBar, @NonNull RecyclerView rvImages,
      @NonNull RecyclerView rvYogaDetails, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
    this.indicator2 = indicator2;
    this.ivPlayVideo = ivPlayVideo;
    this.progressBar = progressBar;
    this.rvImages = rvImages;
    this.rvYogaDetails = rvYogaDetails;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYogaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, which bind needs; a
    // non-null parent still supplies its layout params, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_yoga_details, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYogaDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // This cast runs after the appbar check, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.indicator2;
      CircleIndicator2 indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.rv_yoga_details;
      RecyclerView rvYogaDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvYogaDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentYogaDetailsBinding((CoordinatorLayout) rootView, appbar, container,
          indicator2, ivPlayVideo, progressBar, rvImages, rvYogaDetails, toolbar);
    }
    // getResourceName returns the full package:type/entry name; with only the toolbar missing, id
    // still holds R.id.toolbar and the message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
