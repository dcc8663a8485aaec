/*
 * Inflates or wraps the activity_practice layout and exposes twenty-three of its child views, plus
 * the CoordinatorLayout root, as typed public fields. inflate builds the view tree and passes its
 * root to bind. bind looks up each child id in a fixed order and either hands all results to the
 * private constructor or stops at the first absent id and throws. Since the constructor is private
 * and bind calls it only after every lookup succeeded, an instance never holds a null view. All
 * fields are final, so each keeps pointing at the same view for the life of the binding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.slider.Slider;

import health.yoga.fenrorex.R;
import health.yoga.fenrorex.customview.BreathingView;

import me.relex.circleindicator.CircleIndicator3;

public final class ActivityPracticeBinding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout; callers reach it only through getRoot, which
   * returns this same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BreathingView breathingView;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final CircularProgressIndicator cpTimer;

  @NonNull
  public final MaterialCardView cvInstruction;

  @NonNull
  public final LinearLayout flBreathing;

  @NonNull
  public final CircleIndicator3 indicator2;

  @NonNull
  public final ImageView ivIsPaid;

  @NonNull
  public final ImageView ivPhaseSound;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivVibration;

  @NonNull
  public final LinearLayoutCompat llController;

  @NonNull
  public final RecyclerView rvMusic;

  @NonNull
  public final Slider sbDuration;

  @NonNull
  public final LinearLayoutCompat scrollableContent;

  @NonNull
  public final Slider sdVolume;

  @NonNull
  public final MaterialSwitch switchBreathing;

  @NonNull
  public final MaterialSwitch switchMeditationMusic;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvRecommendedDuration;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final ViewPager2 vpInstruction;

  /**
   * Only bind calls this, and only after checking that every argument is non-null; the arguments
   * arrive in the same order as the fields they fill.
   */
  private ActivityPracticeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull BreathingView breathingView,
      @NonNull NestedScrollView container, @NonNull CircularProgressIndicator cpTimer,
      @NonNull MaterialCardView cvInstruction, @NonNull LinearLayout flBreathing,
      @NonNull CircleIndicator3 indicator2, @NonNull ImageView ivIsPaid,
      @NonNull ImageView ivPhaseSound, @NonNull ImageView ivPlay, @NonNull ImageView ivReset,
      @NonNull ImageView ivVibration, @NonNull LinearLayoutCompat llController,
      @NonNull RecyclerView rvMusic, @NonNull Slider sbDuration,
      @NonNull LinearLayoutCompat scrollableContent, @NonNull Slider sdVolume,
      @NonNull MaterialSwitch switchBreathing, @NonNull MaterialSwitch switchMeditationMusic,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvRecommendedDuration,
      @NonNull TextView tvTimer, @NonNull ViewPager2 vpInstruction) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.breathingView = breathingView;
    this.container = container;
    this.cpTimer = cpTimer;
    this.cvInstruction = cvInstruction;
    this.flBreathing = flBreathing;
    this.indicator2 = indicator2;
    this.ivIsPaid = ivIsPaid;
    this.ivPhaseSound = ivPhaseSound;
    this.ivPlay = ivPlay;
    this.ivReset = ivReset;
    this.ivVibration = ivVibration;
    this.llController = llController;
    this.rvMusic = rvMusic;
    this.sbDuration = sbDuration;
    this.scrollableContent = scrollableContent;
    this.sdVolume = sdVolume;
    this.switchBreathing = switchBreathing;
    this.switchMeditationMusic = switchMeditationMusic;
    this.toolbar = toolbar;
    this.tvRecommendedDuration = tvRecommendedDuration;
    this.tvTimer = tvTimer;
    this.vpInstruction = vpInstruction;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * This class offers only the three-argument inflate, so callers state the parent and the attach
   * flag themselves.
   */
  @NonNull
  public static ActivityPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is what bind must receive; a non-null parent still lets the inflater build layout params for
    // that root.
    View root = inflater.inflate(R.layout.activity_practice, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true and a null parent,
    // addView throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first one that returns null ends the search, so only that
   * view is reported. For example, if both ivPlay and tvTimer were absent, the message would name
   * ivPlay because it is checked first.
   */
  @NonNull
  public static ActivityPracticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets every failed lookup share the single throw after it; the block can
    // only be left early by a break, since its normal end is a return.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.breathingView;
      BreathingView breathingView = ViewBindings.findChildViewById(rootView, id);
      if (breathingView == null) {
        break missingId;
      }

      id = R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cpTimer;
      CircularProgressIndicator cpTimer = ViewBindings.findChildViewById(rootView, id);
      if (cpTimer == null) {
        break missingId;
      }

      id = R.id.cvInstruction;
      MaterialCardView cvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (cvInstruction == null) {
        break missingId;
      }

      id = R.id.flBreathing;
      LinearLayout flBreathing = ViewBindings.findChildViewById(rootView, id);
      if (flBreathing == null) {
        break missingId;
      }

      id = R.id.indicator2;
      CircleIndicator3 indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.ivIsPaid;
      ImageView ivIsPaid = ViewBindings.findChildViewById(rootView, id);
      if (ivIsPaid == null) {
        break missingId;
      }

      id = R.id.ivPhaseSound;
      ImageView ivPhaseSound = ViewBindings.findChildViewById(rootView, id);
      if (ivPhaseSound == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivReset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.ivVibration;
      ImageView ivVibration = ViewBindings.findChildViewById(rootView, id);
      if (ivVibration == null) {
        break missingId;
      }

      id = R.id.llController;
      LinearLayoutCompat llController = ViewBindings.findChildViewById(rootView, id);
      if (llController == null) {
        break missingId;
      }

      id = R.id.rvMusic;
      RecyclerView rvMusic = ViewBindings.findChildViewById(rootView, id);
      if (rvMusic == null) {
        break missingId;
      }

      id = R.id.sbDuration;
      Slider sbDuration = ViewBindings.findChildViewById(rootView, id);
      if (sbDuration == null) {
        break missingId;
      }

      id = R.id.scrollableContent;
      LinearLayoutCompat scrollableContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollableContent == null) {
        break missingId;
      }

      id = R.id.sdVolume;
      Slider sdVolume = ViewBindings.findChildViewById(rootView, id);
      if (sdVolume == null) {
        break missingId;
      }

      id = R.id.switchBreathing;
      MaterialSwitch switchBreathing = ViewBindings.findChildViewById(rootView, id);
      if (switchBreathing == null) {
        break missingId;
      }

      id = R.id.switchMeditationMusic;
      MaterialSwitch switchMeditationMusic = ViewBindings.findChildViewById(rootView, id);
      if (switchMeditationMusic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvRecommendedDuration;
      TextView tvRecommendedDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedDuration == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.vpInstruction;
      ViewPager2 vpInstruction = ViewBindings.findChildViewById(rootView, id);
      if (vpInstruction == null) {
        break missingId;
      }

      // The root is cast only after all twenty-three lookups have succeeded, so a root that is not
      // a CoordinatorLayout fails here with a ClassCastException rather than the missing-view
      // error.
      return new ActivityPracticeBinding((CoordinatorLayout) rootView, appbar, breathingView,
          container, cpTimer, cvInstruction, flBreathing, indicator2, ivIsPaid, ivPhaseSound,
          ivPlay, ivReset, ivVibration, llController, rvMusic, sbDuration, scrollableContent,
          sdVolume, switchBreathing, switchMeditationMusic, toolbar, tvRecommendedDuration, tvTimer,
          vpInstruction);
    }
    // getResourceName turns the numeric id kept from the failed lookup into its full resource
    // name, in package:type/entry form, so the message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException; a caller that wants to survive a
    // mismatched layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
