/*
 * Binds R.layout.activity_home2, a ConstraintLayout root with a FragmentContainerView and a
 * BottomNavigationView below it. inflate builds the tree and hands it to bind. bind takes
 * container straight from the root and looks up only the other two views by id. If either is
 * absent, it throws a NullPointerException naming that id.
 */
package health.yoga.fenrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import health.yoga.fenrorex.R;

/**
 * Holds the views of activity_home2. The root is the container itself.
 */
public final class ActivityHome2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FragmentContainerView navHostFragmentActivityHome2;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityHome2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull FragmentContainerView navHostFragmentActivityHome2,
      @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.container = container;
    this.navHostFragmentActivityHome2 = navHostFragmentActivityHome2;
    this.navView = navView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this call returns the layout root rather than the parent.
    // Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHome2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root itself, so it is cast rather than searched for. This step cannot
      // break out of the block, but a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // From here on, id tracks the lookup in progress for the error path.
      id = R.id.nav_host_fragment_activity_home2;
      FragmentContainerView navHostFragmentActivityHome2 = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentActivityHome2 == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityHome2Binding((ConstraintLayout) rootView, container,
          navHostFragmentActivityHome2, navView);
    }
    // Reached only through a break, with id set to whichever of the nav host or nav view ids found
    // nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
