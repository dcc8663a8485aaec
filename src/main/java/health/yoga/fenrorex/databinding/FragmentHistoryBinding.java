/*
 * Inflates R.layout.fragment_history and resolves twelve child views into public final fields: an
 * AppBarLayout, a BarChart, a LinearLayout, two Buttons, a TabLayout, a MaterialToolbar and five
 * TextViews. Callers either use inflate, which builds the tree and passes its root to bind, or
 * call bind on a tree they already hold. bind checks each id in turn and constructs the binding
 * only after all twelve are found. The root is kept separately as the CoordinatorLayout that
 * getRoot returns.
 */
package health.yoga.fenrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import health.yoga.fenrorex.R;

/**
 * Holds the views of fragment_history; bind() throws if any of them is missing.
 */
public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button previousButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDataTitle;

  @NonNull
  public final TextView tvDates;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvSessions;

  /**
   * Private, so instances come only from bind, with every view already resolved and non-null.
   */
  private FragmentHistoryBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull BarChart barChart, @NonNull LinearLayout container, @NonNull Button nextButton, @NonNull Button previousButton, @NonNull TabLayout tabLayout, @NonNull MaterialToolbar toolbar, @NonNull TextView tvDataTitle, @NonNull TextView tvDates, @NonNull TextView tvEdit, @NonNull TextView tvMinutes, @NonNull TextView tvSessions) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.barChart = barChart;
    this.container = container;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvDataTitle = tvDataTitle;
    this.tvDates = tvDates;
    this.tvEdit = tvEdit;
    this.tvMinutes = tvMinutes;
    this.tvSessions = tvSessions;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree. With a null parent, layout_ attributes on the layout's root
    // element have no parent to generate parameters from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the inflated root rather than the
    // parent. Attaching, when asked for, happens manually, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the first missing view's
    // id. For example, a layout without tvDates but with everything before it fails naming
    // tvDates.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.container;
      // Here container is a LinearLayout looked up by id, distinct from the CoordinatorLayout
      // root.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.nextButton;
      // Each typed lookup assigns its result unchecked, so a view with this id but of another
      // class throws ClassCastException rather than reporting it missing.
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.previousButton;
      Button previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDataTitle;
      TextView tvDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTitle == null) {
        break missingId;
      }

      id = R.id.tvDates;
      TextView tvDates = ViewBindings.findChildViewById(rootView, id);
      if (tvDates == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvMinutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tvSessions;
      TextView tvSessions = ViewBindings.findChildViewById(rootView, id);
      if (tvSessions == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed. A root of another class throws
      // ClassCastException here.
      return new FragmentHistoryBinding((CoordinatorLayout) rootView, appbar, barChart, container, nextButton, previousButton, tabLayout, toolbar, tvDataTitle, tvDates, tvEdit, tvMinutes, tvSessions);
    }
    // Runs only after a break. It converts the id to its resource name so the exception says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
