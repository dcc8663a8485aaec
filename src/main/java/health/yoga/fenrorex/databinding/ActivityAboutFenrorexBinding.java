/*
 * Binds the views of R.layout.activity_about_fenrorex into typed final fields, so callers reach
 * each view without repeated lookups. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or pass an already inflated tree straight to bind.
 * bind looks up all eighteen child views by id in a fixed order and only then calls the private
 * constructor, so an instance exists only when every lookup succeeded. The first id that finds no
 * view ends the lookups and is reported in a NullPointerException.
 */
package health.yoga.fenrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import health.yoga.fenrorex.R;

/**
 * Implements ViewBinding, so generic code can reach the layout through getRoot. The public fields
 * are final and are set once in the constructor.
 */
public final class ActivityAboutFenrorexBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the root it receives to
   * CoordinatorLayout, so a layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final ImageView ivAboutGalsafen;

  @NonNull
  public final ImageView ivGalsafenFunctionality;

  @NonNull
  public final ImageView ivGalsafenGuidance;

  @NonNull
  public final ImageView ivGalsafenPractice;

  @NonNull
  public final LottieAnimationView lvProgressbar;

  @NonNull
  public final RecyclerView rvGuidance;

  @NonNull
  public final LinearLayout scrollableContent;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAboutGalsafen;

  @NonNull
  public final TextView tvFunctionality;

  @NonNull
  public final TextView tvFunctionalityTitle;

  @NonNull
  public final TextView tvGuidanceTitle;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvOriginTitle;

  @NonNull
  public final TextView tvPractice;

  @NonNull
  public final TextView tvPracticeTitle;

  /**
   * Private, so bind is the only way to create an instance. The constructor stores the views it is
   * given and checks nothing itself; it relies on bind to pass only views it has found.
   */
  private ActivityAboutFenrorexBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull NestedScrollView container,
      @NonNull ImageView ivAboutGalsafen, @NonNull ImageView ivGalsafenFunctionality,
      @NonNull ImageView ivGalsafenGuidance, @NonNull ImageView ivGalsafenPractice,
      @NonNull LottieAnimationView lvProgressbar, @NonNull RecyclerView rvGuidance,
      @NonNull LinearLayout scrollableContent, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvAboutGalsafen, @NonNull TextView tvFunctionality,
      @NonNull TextView tvFunctionalityTitle, @NonNull TextView tvGuidanceTitle,
      @NonNull TextView tvOrigin, @NonNull TextView tvOriginTitle, @NonNull TextView tvPractice,
      @NonNull TextView tvPracticeTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
    this.ivAboutGalsafen = ivAboutGalsafen;
    this.ivGalsafenFunctionality = ivGalsafenFunctionality;
    this.ivGalsafenGuidance = ivGalsafenGuidance;
    this.ivGalsafenPractice = ivGalsafenPractice;
    this.lvProgressbar = lvProgressbar;
    this.rvGuidance = rvGuidance;
    this.scrollableContent = scrollableContent;
    this.toolbar = toolbar;
    this.tvAboutGalsafen = tvAboutGalsafen;
    this.tvFunctionality = tvFunctionality;
    this.tvFunctionalityTitle = tvFunctionalityTitle;
    this.tvGuidanceTitle = tvGuidanceTitle;
    this.tvOrigin = tvOrigin;
    this.tvOriginTitle = tvOriginTitle;
    this.tvPractice = tvPractice;
    this.tvPracticeTitle = tvPracticeTitle;
  }

  /**
   * Returns the stored root, which is the view to place on screen, since every other field was
   * found beneath it.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params derived from a parent.
   */
  @NonNull
  public static ActivityAboutFenrorexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutFenrorexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, because with true the inflater would
    // return parent rather than the layout root that bind needs. A non-null parent still lets the
    // inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_about_fenrorex, parent, false);
    // When attachToParent is true, parent has to be non-null for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths and direct callers of bind go through the same checks.
    return bind(root);
  }

  @NonNull
  public static ActivityAboutFenrorexBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    // Labeled block: any break jumps past the return to the error path below, and the block can
    // only be left normally through its return.
    missingId: {
      id = R.id.appbar;
      // Each lookup searches below rootView. The order of the lookups only decides which missing
      // id is reported first. Example: with appbar present and container absent, the break happens
      // with id set to R.id.container, and none of the later ids are looked up.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_about_galsafen;
      ImageView ivAboutGalsafen = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutGalsafen == null) {
        break missingId;
      }

      id = R.id.iv_galsafen_functionality;
      ImageView ivGalsafenFunctionality = ViewBindings.findChildViewById(rootView, id);
      if (ivGalsafenFunctionality == null) {
        break missingId;
      }

      id = R.id.iv_galsafen_guidance;
      ImageView ivGalsafenGuidance = ViewBindings.findChildViewById(rootView, id);
      if (ivGalsafenGuidance == null) {
        break missingId;
      }

      id = R.id.iv_galsafen_practice;
      ImageView ivGalsafenPractice = ViewBindings.findChildViewById(rootView, id);
      if (ivGalsafenPractice == null) {
        break missingId;
      }

      id = R.id.lv_progressbar;
      LottieAnimationView lvProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (lvProgressbar == null) {
        break missingId;
      }

      id = R.id.rv_guidance;
      RecyclerView rvGuidance = ViewBindings.findChildViewById(rootView, id);
      if (rvGuidance == null) {
        break missingId;
      }

      id = R.id.scrollable_content;
      LinearLayout scrollableContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollableContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_about_galsafen;
      TextView tvAboutGalsafen = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutGalsafen == null) {
        break missingId;
      }

      id = R.id.tv_functionality;
      TextView tvFunctionality = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionality == null) {
        break missingId;
      }

      id = R.id.tv_functionality_title;
      TextView tvFunctionalityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionalityTitle == null) {
        break missingId;
      }

      id = R.id.tv_guidance_title;
      TextView tvGuidanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuidanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_origin_title;
      TextView tvOriginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginTitle == null) {
        break missingId;
      }

      id = R.id.tv_practice;
      TextView tvPractice = ViewBindings.findChildViewById(rootView, id);
      if (tvPractice == null) {
        break missingId;
      }

      id = R.id.tv_practice_title;
      TextView tvPracticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeTitle == null) {
        break missingId;
      }

      // All eighteen views are non-null at this point. The cast holds only if the layout's root is
      // a CoordinatorLayout.
      return new ActivityAboutFenrorexBinding((CoordinatorLayout) rootView, appbar, container,
          ivAboutGalsafen, ivGalsafenFunctionality, ivGalsafenGuidance, ivGalsafenPractice,
          lvProgressbar, rvGuidance, scrollableContent, toolbar, tvAboutGalsafen, tvFunctionality,
          tvFunctionalityTitle, tvGuidanceTitle, tvOrigin, tvOriginTitle, tvPractice,
          tvPracticeTitle);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry
    // form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without one of these ids fails here during binding, before any field could be used
    // as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
