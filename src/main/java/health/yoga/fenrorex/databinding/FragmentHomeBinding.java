/*
 * Binds the fragment_home layout, exposing its 38 child views as public final typed fields under a
 * CoordinatorLayout root, alongside getRoot. inflate creates the tree without attaching it,
 * attaches it only when asked, and passes the layout root to bind. bind runs one lookup per field,
 * in field order; the first lookup that returns null ends the search, and a NullPointerException
 * names that id. Only when every lookup succeeds does bind call the private constructor, so no
 * instance ever holds a partial set of views. The 39 constructor arguments and the lookups in bind
 * must stay in the same order as the fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import health.yoga.fenrorex.R;
import health.yoga.fenrorex.customview.ScrollIndicatorView;

/**
 * Instances come only from bind or from inflate, which delegates to bind. Each field is assigned
 * once and never changes.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the same view bind received, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This field has the same name as its type. In Java that still compiles, because a name in a
   * type position resolves to the class. In a qualified expression such as NestedScrollView.x,
   * however, the field or variable of that name wins over the class.
   */
  @NonNull
  public final NestedScrollView NestedScrollView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Six of the cv-prefixed fields are MaterialCardView, but cvFenrorexOfTheDay further down is a
   * ConstraintLayout. Callers must go by the declared type, not the prefix.
   */
  @NonNull
  public final MaterialCardView cvFavourites;

  @NonNull
  public final MaterialCardView cvFeedback;

  @NonNull
  public final MaterialCardView cvMoreApps;

  @NonNull
  public final MaterialCardView cvGalsafenImage;

  /**
   * Declared as ConstraintLayout, unlike the other cv-prefixed fields. bind looks it up with this
   * type, so the layout must use a ConstraintLayout, or a subclass of one, for this id.
   */
  @NonNull
  public final ConstraintLayout cvFenrorexOfTheDay;

  @NonNull
  public final MaterialCardView cvRateUs;

  @NonNull
  public final MaterialCardView cvShare;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivFenrorex;

  /**
   * llInsights is a ConstraintLayout, while llRecent and llRecentVideos are LinearLayout, so code
   * that treats the three alike can use only what View or ViewGroup offers.
   */
  @NonNull
  public final ConstraintLayout llInsights;

  @NonNull
  public final LinearLayout llRecent;

  @NonNull
  public final LinearLayout llRecentVideos;

  /**
   * Typed as the Lottie library's LottieAnimationView, so this id must name that class or a
   * subclass of it in the layout.
   */
  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final ConstraintLayout offerSection;

  /**
   * Five separate RecyclerView fields, each bound by its own id; bind does not attach adapters or
   * layout managers to them.
   */
  @NonNull
  public final RecyclerView rvChakras;

  @NonNull
  public final RecyclerView rvInsights;

  @NonNull
  public final RecyclerView rvFenrorex;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final RecyclerView rvRecentVideos;

  /**
   * Three fields use the project's ScrollIndicatorView class. A plain View with the same id would
   * fail the cast in bind with ClassCastException.
   */
  @NonNull
  public final ScrollIndicatorView svChakras;

  @NonNull
  public final ScrollIndicatorView svInsights;

  @NonNull
  public final ScrollIndicatorView svFenrorex;

  /**
   * titleRecent and tvRecent are distinct TextViews with distinct ids, and both must exist in the
   * layout.
   */
  @NonNull
  public final TextView titleRecent;

  @NonNull
  public final TextView titleRecentVideos;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvChakras;

  @NonNull
  public final TextView tvChakrasSeeAll;

  @NonNull
  public final TextView tvInsights;

  @NonNull
  public final TextView tvInsightsSeeAll;

  @NonNull
  public final TextView tvFenrorexDescription;

  @NonNull
  public final TextView tvFenrorexName;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRecent;

  /**
   * The arguments are positional, and many neighbours share a type; cvFavourites and cvFeedback,
   * for example, are both MaterialCardView. Swapping two such arguments at the call in bind would
   * still compile but would bind the wrong view to the field.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView NestedScrollView, @NonNull AppBarLayout appbar,
      @NonNull ConstraintLayout container, @NonNull MaterialCardView cvFavourites,
      @NonNull MaterialCardView cvFeedback, @NonNull MaterialCardView cvMoreApps,
      @NonNull MaterialCardView cvGalsafenImage, @NonNull ConstraintLayout cvFenrorexOfTheDay,
      @NonNull MaterialCardView cvRateUs, @NonNull MaterialCardView cvShare,
      @NonNull ImageView ivArrowRight, @NonNull ImageView ivFavourite, @NonNull ImageView ivMessage,
      @NonNull ImageView ivFenrorex, @NonNull ConstraintLayout llInsights,
      @NonNull LinearLayout llRecent, @NonNull LinearLayout llRecentVideos,
      @NonNull LottieAnimationView loader, @NonNull ConstraintLayout offerSection,
      @NonNull RecyclerView rvChakras, @NonNull RecyclerView rvInsights,
      @NonNull RecyclerView rvFenrorex, @NonNull RecyclerView rvRecent,
      @NonNull RecyclerView rvRecentVideos, @NonNull ScrollIndicatorView svChakras,
      @NonNull ScrollIndicatorView svInsights, @NonNull ScrollIndicatorView svFenrorex,
      @NonNull TextView titleRecent, @NonNull TextView titleRecentVideos,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvChakras,
      @NonNull TextView tvChakrasSeeAll, @NonNull TextView tvInsights,
      @NonNull TextView tvInsightsSeeAll, @NonNull TextView tvFenrorexDescription,
      @NonNull TextView tvFenrorexName, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvRecent) {
    // Assignments only. Non-nullness is guaranteed by bind, not checked here.
    this.rootView = rootView;
    this.NestedScrollView = NestedScrollView;
    this.appbar = appbar;
    this.container = container;
    this.cvFavourites = cvFavourites;
    this.cvFeedback = cvFeedback;
    this.cvMoreApps = cvMoreApps;
    this.cvGalsafenImage = cvGalsafenImage;
    this.cvFenrorexOfTheDay = cvFenrorexOfTheDay;
    this.cvRateUs = cvRateUs;
    this.cvShare = cvShare;
    this.ivArrowRight = ivArrowRight;
    this.ivFavourite = ivFavourite;
    this.ivMessage = ivMessage;
    this.ivFenrorex = ivFenrorex;
    this.llInsights = llInsights;
    this.llRecent = llRecent;
    this.llRecentVideos = llRecentVideos;
    this.loader = loader;
    this.offerSection = offerSection;
    this.rvChakras = rvChakras;
    this.rvInsights = rvInsights;
    this.rvFenrorex = rvFenrorex;
    this.rvRecent = rvRecent;
    this.rvRecentVideos = rvRecentVideos;
    this.svChakras = svChakras;
    this.svInsights = svInsights;
    this.svFenrorex = svFenrorex;
    this.titleRecent = titleRecent;
    this.titleRecentVideos = titleRecentVideos;
    this.toolbar = toolbar;
    this.tvChakras = tvChakras;
    this.tvChakrasSeeAll = tvChakrasSeeAll;
    this.tvInsights = tvInsights;
    this.tvInsightsSeeAll = tvInsightsSeeAll;
    this.tvFenrorexDescription = tvFenrorexDescription;
    this.tvFenrorexName = tvFenrorexName;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRecent = tvRecent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the CoordinatorLayout root itself.
    // With true, inflate would return the parent, and bind's root cast would fail. The parent,
    // when given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, because it receives the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it is attached, so a missing id throws after the view is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Falling out of this block is the only path to the throw below, and id holds the id of the
    // lookup that returned null. If cvShare is missing but every view before it was found, the ten
    // lookups up to cvShare run and the error names cvShare. Every later lookup is skipped.
    missingId: {
      id = R.id.NestedScrollView;
      // This local shadows the class name for the rest of the block. The declaration still
      // compiles because the first NestedScrollView is read in a type position.
      NestedScrollView NestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (NestedScrollView == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cvFavourites;
      // findChildViewById casts its result to the declared type, so a view with this id but
      // another class throws ClassCastException on this line, not the NullPointerException at the
      // end.
      MaterialCardView cvFavourites = ViewBindings.findChildViewById(rootView, id);
      if (cvFavourites == null) {
        break missingId;
      }

      id = R.id.cvFeedback;
      MaterialCardView cvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (cvFeedback == null) {
        break missingId;
      }

      id = R.id.cvMoreApps;
      MaterialCardView cvMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (cvMoreApps == null) {
        break missingId;
      }

      id = R.id.cvGalsafenImage;
      MaterialCardView cvGalsafenImage = ViewBindings.findChildViewById(rootView, id);
      if (cvGalsafenImage == null) {
        break missingId;
      }

      id = R.id.cvFenrorexOfTheDay;
      // Looked up as ConstraintLayout despite its cv prefix, so the layout must use a
      // ConstraintLayout, or a subclass of one, for this id.
      ConstraintLayout cvFenrorexOfTheDay = ViewBindings.findChildViewById(rootView, id);
      if (cvFenrorexOfTheDay == null) {
        break missingId;
      }

      id = R.id.cvRateUs;
      MaterialCardView cvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (cvRateUs == null) {
        break missingId;
      }

      id = R.id.cvShare;
      MaterialCardView cvShare = ViewBindings.findChildViewById(rootView, id);
      if (cvShare == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivFavourite;
      ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivFenrorex;
      ImageView ivFenrorex = ViewBindings.findChildViewById(rootView, id);
      if (ivFenrorex == null) {
        break missingId;
      }

      id = R.id.llInsights;
      // Looked up as ConstraintLayout, although the two ll-prefixed fields below it are looked up
      // as LinearLayout.
      ConstraintLayout llInsights = ViewBindings.findChildViewById(rootView, id);
      if (llInsights == null) {
        break missingId;
      }

      id = R.id.llRecent;
      LinearLayout llRecent = ViewBindings.findChildViewById(rootView, id);
      if (llRecent == null) {
        break missingId;
      }

      id = R.id.llRecentVideos;
      LinearLayout llRecentVideos = ViewBindings.findChildViewById(rootView, id);
      if (llRecentVideos == null) {
        break missingId;
      }

      id = R.id.loader;
      LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.offerSection;
      ConstraintLayout offerSection = ViewBindings.findChildViewById(rootView, id);
      if (offerSection == null) {
        break missingId;
      }

      id = R.id.rvChakras;
      RecyclerView rvChakras = ViewBindings.findChildViewById(rootView, id);
      if (rvChakras == null) {
        break missingId;
      }

      id = R.id.rvInsights;
      RecyclerView rvInsights = ViewBindings.findChildViewById(rootView, id);
      if (rvInsights == null) {
        break missingId;
      }

      id = R.id.rvFenrorex;
      RecyclerView rvFenrorex = ViewBindings.findChildViewById(rootView, id);
      if (rvFenrorex == null) {
        break missingId;
      }

      id = R.id.rvRecent;
      RecyclerView rvRecent = ViewBindings.findChildViewById(rootView, id);
      if (rvRecent == null) {
        break missingId;
      }

      id = R.id.rvRecentVideos;
      RecyclerView rvRecentVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentVideos == null) {
        break missingId;
      }

      id = R.id.svChakras;
      // The project's own ScrollIndicatorView type is enforced here by the cast, just as library
      // types are for the other lookups.
      ScrollIndicatorView svChakras = ViewBindings.findChildViewById(rootView, id);
      if (svChakras == null) {
        break missingId;
      }

      id = R.id.svInsights;
      ScrollIndicatorView svInsights = ViewBindings.findChildViewById(rootView, id);
      if (svInsights == null) {
        break missingId;
      }

      id = R.id.svFenrorex;
      ScrollIndicatorView svFenrorex = ViewBindings.findChildViewById(rootView, id);
      if (svFenrorex == null) {
        break missingId;
      }

      id = R.id.titleRecent;
      TextView titleRecent = ViewBindings.findChildViewById(rootView, id);
      if (titleRecent == null) {
        break missingId;
      }

      id = R.id.titleRecentVideos;
      TextView titleRecentVideos = ViewBindings.findChildViewById(rootView, id);
      if (titleRecentVideos == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // toolbar is found by searching under rootView, so it can sit at any depth, including inside
      // appbar.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvChakras;
      TextView tvChakras = ViewBindings.findChildViewById(rootView, id);
      if (tvChakras == null) {
        break missingId;
      }

      id = R.id.tvChakrasSeeAll;
      TextView tvChakrasSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvChakrasSeeAll == null) {
        break missingId;
      }

      id = R.id.tvInsights;
      TextView tvInsights = ViewBindings.findChildViewById(rootView, id);
      if (tvInsights == null) {
        break missingId;
      }

      id = R.id.tvInsightsSeeAll;
      TextView tvInsightsSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvInsightsSeeAll == null) {
        break missingId;
      }

      id = R.id.tvFenrorexDescription;
      TextView tvFenrorexDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFenrorexDescription == null) {
        break missingId;
      }

      id = R.id.tvFenrorexName;
      TextView tvFenrorexName = ViewBindings.findChildViewById(rootView, id);
      if (tvFenrorexName == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvRecent;
      TextView tvRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecent == null) {
        break missingId;
      }

      // Reached only when all 38 lookups succeeded. The rootView cast runs last, so a root of the
      // wrong class throws ClassCastException only after every child was found. The arguments must
      // follow the constructor's parameter order exactly.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, NestedScrollView, appbar,
          container, cvFavourites, cvFeedback, cvMoreApps, cvGalsafenImage, cvFenrorexOfTheDay,
          cvRateUs, cvShare, ivArrowRight, ivFavourite, ivMessage, ivFenrorex, llInsights, llRecent,
          llRecentVideos, loader, offerSection, rvChakras, rvInsights, rvFenrorex, rvRecent,
          rvRecentVideos, svChakras, svInsights, svFenrorex, titleRecent, titleRecentVideos, toolbar,
          tvChakras, tvChakrasSeeAll, tvInsights, tvInsightsSeeAll, tvFenrorexDescription,
          tvFenrorexName, tvPrivacyPolicy, tvRecent);
    }
    // getResourceName gives the package:type/entry form, so a missing tvRecent shows up as a name
    // ending in id/tvRecent after the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
