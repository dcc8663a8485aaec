/*
 * Binds the fragment_listen layout. Its five child views become final typed fields under a
 * CoordinatorLayout root: the app bar, the container, a Lottie loader, the rvMeditationData
 * RecyclerView and the toolbar. inflate creates the tree and passes its root to bind. bind looks
 * up each id in field order and either builds the binding through the private constructor or
 * throws a NullPointerException naming the first id it could not find.
 */
package health.yoga.fenrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import health.yoga.fenrorex.R;

public final class FragmentListenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final RecyclerView rvMeditationData;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this constructor, after all five lookups succeeded, so no null ever reaches
   * it.
   */
  private FragmentListenBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ConstraintLayout container, @NonNull LottieAnimationView loader,
      @NonNull RecyclerView rvMeditationData, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
    this.loader = loader;
    this.rvMeditationData = rvMeditationData;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the result is the CoordinatorLayout root itself,
    // which bind casts. If attachToRoot were true, inflate would hand back the parent instead.
    View root = inflater.inflate(R.layout.fragment_listen, parent, false);
    // This branch needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block ends early at the first null lookup, leaving id set to that lookup's id. With both
    // loader and toolbar missing, the error names loader, because loader is looked up first.
    missingId: {
      id = R.id.appbar;
      // The lookup searches every descendant of rootView, not only its direct children. A view
      // with a matching id but the wrong class throws ClassCastException here.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loader;
      LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rvMeditationData;
      RecyclerView rvMeditationData = ViewBindings.findChildViewById(rootView, id);
      if (rvMeditationData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs only after all five children are found, so a non-CoordinatorLayout root
      // fails with ClassCastException at this point.
      return new FragmentListenBinding((CoordinatorLayout) rootView, appbar, container, loader,
          rvMeditationData, toolbar);
    }
    // The full resource name, in package:type/entry form, is appended to the message, for example
    // one ending in id/rvMeditationData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
