/*
 * Binds the eight child views of R.layout.fragment_chakra_fenrorex_list: a TabLayout, a
 * ViewPager2, a RecyclerView, a circular progress indicator, an error TextView, a LinearLayout
 * container, the app bar and the toolbar. The only inflate method takes a parent and an attach
 * flag and passes the inflated root to bind. bind looks the ids up in declaration order and
 * constructs the binding once all eight views are found. The first id with no view stops binding
 * with a NullPointerException naming it.
 */
package health.yoga.fenrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;

import health.yoga.fenrorex.R;

public final class FragmentChakraFenrorexListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CircularProgressIndicator lvProgressbar;

  @NonNull
  public final RecyclerView rvChakraFenrorex;

  /**
   * tlTabs and vpPoses are plain references: this class sets no adapter on them and does not
   * connect one to the other.
   */
  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final ViewPager2 vpPoses;

  /**
   * Stores the views as given; bind has already ensured each one is non-null.
   */
  private FragmentChakraFenrorexListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout container,
      @NonNull CircularProgressIndicator lvProgressbar, @NonNull RecyclerView rvChakraFenrorex,
      @NonNull TabLayout tlTabs, @NonNull MaterialToolbar toolbar, @NonNull TextView tvError,
      @NonNull ViewPager2 vpPoses) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
    this.lvProgressbar = lvProgressbar;
    this.rvChakraFenrorex = rvChakraFenrorex;
    this.tlTabs = tlTabs;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.vpPoses = vpPoses;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Callers must pass both parent and attachToParent. parent may be null only when attachToParent
   * is false.
   */
  @NonNull
  public static FragmentChakraFenrorexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result as the layout root. A parent, if given, still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_chakra_fenrorex_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChakraFenrorexListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits by break on the first null, leaving id set to that view's id.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.lv_progressbar;
      CircularProgressIndicator lvProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (lvProgressbar == null) {
        break missingId;
      }

      id = R.id.rv_chakra_fenrorex;
      RecyclerView rvChakraFenrorex = ViewBindings.findChildViewById(rootView, id);
      if (rvChakraFenrorex == null) {
        break missingId;
      }

      // Example: if tl_tabs is missing, the break happens with id set to R.id.tl_tabs, and
      // toolbar, tv_error and vp_poses are not looked up.
      id = R.id.tl_tabs;
      TabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.vp_poses;
      ViewPager2 vpPoses = ViewBindings.findChildViewById(rootView, id);
      if (vpPoses == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to pass.
      return new FragmentChakraFenrorexListBinding((CoordinatorLayout) rootView, appbar, container,
          lvProgressbar, rvChakraFenrorex, tlTabs, toolbar, tvError, vpPoses);
    }
    // Converts id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
