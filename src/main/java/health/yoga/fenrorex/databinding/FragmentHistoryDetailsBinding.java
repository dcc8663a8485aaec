/*
 * Wraps the fragment_history_details layout so that callers get its seven child views as typed,
 * non-null fields instead of looking each one up. inflate builds the view tree and hands it to
 * bind. bind looks up every id under the root and stops at the first one it cannot find, throwing
 * with that id's resource name. The constructor is private and only bind calls it, so a binding
 * exists only when all seven views were found. getRoot then returns the CoordinatorLayout at the
 * top of the tree.
 */
package health.yoga.fenrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public final class FragmentHistoryDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout llNoHistory;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvError;

  /**
   * Only stores references, with no checks, because bind passes only views it has already found to
   * be non-null.
   */
  private FragmentHistoryDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout container,
      @NonNull LinearLayout llNoHistory, @NonNull LottieAnimationView loader,
      @NonNull RecyclerView rvHistory, @NonNull MaterialToolbar toolbar, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
    this.llNoHistory = llNoHistory;
    this.loader = loader;
    this.rvHistory = rvHistory;
    this.toolbar = toolbar;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so the returned view is
    // the layout's own root rather than the parent, which is what bind must cast. A non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_history_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The return at the end of the block is its only normal exit, so any code after the block runs
    // only after a lookup came back null, and id still holds that lookup's id. Lookup order
    // decides which id is reported: with both loader and tvError absent, the message names loader.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the descendants of rootView and casts the result to the
      // declared type. A view that has this id but a different class throws ClassCastException
      // here, not the NullPointerException below.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.llNoHistory;
      LinearLayout llNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (llNoHistory == null) {
        break missingId;
      }

      id = R.id.loader;
      LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; it runs only after all seven
      // children were found.
      return new FragmentHistoryDetailsBinding((CoordinatorLayout) rootView, appbar, container,
          llNoHistory, loader, rvHistory, toolbar, tvError);
    }
    // getResourceName returns the full package:type/entry form, so a missing tvError is reported
    // with a name ending in id/tvError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
