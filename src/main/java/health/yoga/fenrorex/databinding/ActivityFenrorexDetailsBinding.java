/*
 * Builds one object that holds typed references to the 50 views of the details screen layout, so
 * callers can reach each child through a field instead of looking it up by id. inflate creates the
 * view tree, attaches it to the parent only if asked, and passes the root to bind. bind looks up
 * each id in a fixed order and records the id it is currently looking for. It stops at the first
 * id it cannot find and reports that id. Only when every lookup has succeeded does it cast the
 * root and call the private constructor, which copies the references into final fields.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import health.yoga.fenrorex.R;
import me.relex.circleindicator.CircleIndicator2;

/**
 * Holds direct references to the views of R.layout.activity_fenrorex_details, each field named after
 * its view id. Instances come only from bind, which fails before construction if any listed view
 * is absent, so every field is non-null for the life of the binding. References are looked up
 * once. A view later added or replaced under the same id is not reflected here.
 */
public final class ActivityFenrorexDetailsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. The value is the same root view that bind
     * received, cast to CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final NestedScrollView container;
    /**
     * The eight card fields and the seven RecyclerView fields below follow the same naming
     * pattern. The generated field name is the view id with its underscores removed and the letter
     * after each underscore capitalised, so cv_beneficialContainer becomes cvBeneficialContainer.
     */
    @NonNull
    public final MaterialCardView cvBeneficialContainer;
    @NonNull
    public final MaterialCardView cvBenefitsContainer;
    @NonNull
    public final MaterialCardView cvBreathingPattern;
    @NonNull
    public final MaterialCardView cvDiseasesContainer;
    @NonNull
    public final MaterialCardView cvDurationContainer;
    @NonNull
    public final MaterialCardView cvIntroContainer;
    @NonNull
    public final MaterialCardView cvNotesContainer;
    @NonNull
    public final MaterialCardView cvStepContainer;
    /**
     * Typed as plain View, so bind accepts any view class under this id. Every other field needs
     * the layout to declare a view of the field's type or a subclass of it.
     */
    @NonNull
    public final View dividerBreathing;
    @NonNull
    public final FloatingActionButton fabPractice;
    /**
     * The type comes from the me.relex circleindicator library, not from the platform or AndroidX.
     * The layout must declare exactly this class under the indicator2 id.
     */
    @NonNull
    public final CircleIndicator2 indicator2;
    @NonNull
    public final ImageView ivBreathingLocked;
    /**
     * The iv, ll and tv fields come in four parallel groups that share the suffixes inhale, hold1,
     * hold2 and exhale. Adding or removing one of these views in the layout changes the field
     * list, the constructor and the lookup sequence in bind together.
     */
    @NonNull
    public final ImageView ivExhale;
    @NonNull
    public final ImageView ivHold1;
    @NonNull
    public final ImageView ivHold2;
    @NonNull
    public final ImageView ivInhale;
    @NonNull
    public final LinearLayoutCompat llContainer;
    @NonNull
    public final LinearLayout llExhale;
    @NonNull
    public final LinearLayout llHold1;
    @NonNull
    public final LinearLayout llHold2;
    @NonNull
    public final LinearLayout llInhale;
    @NonNull
    public final LottieAnimationView lvProgressbar;
    @NonNull
    public final RecyclerView rvBeneficialData;
    @NonNull
    public final RecyclerView rvBenefitsData;
    @NonNull
    public final RecyclerView rvDiseasesData;
    @NonNull
    public final RecyclerView rvDurationData;
    @NonNull
    public final RecyclerView rvImages;
    @NonNull
    public final RecyclerView rvNotesData;
    @NonNull
    public final RecyclerView rvStepData;
    @NonNull
    public final LinearLayoutCompat scrollableContent;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView tvBeneficialTitle;
    @NonNull
    public final TextView tvBenefitsTitle;
    @NonNull
    public final TextView tvDiseasesTitle;
    @NonNull
    public final TextView tvDurationTitle;
    @NonNull
    public final TextView tvExhaleDuration;
    @NonNull
    public final TextView tvExhaleTitle;
    @NonNull
    public final TextView tvHold1Duration;
    @NonNull
    public final TextView tvHold1Title;
    @NonNull
    public final TextView tvHold2Duration;
    @NonNull
    public final TextView tvHold2Title;
    @NonNull
    public final TextView tvInhaleDuration;
    @NonNull
    public final TextView tvInhaleTitle;
    @NonNull
    public final TextView tvIntroData;
    @NonNull
    public final TextView tvIntroTitle;
    @NonNull
    public final TextView tvNotesTitle;
    @NonNull
    public final TextView tvStepTitle;
    @NonNull
    public final TextView tvTitleBreathing;

    /**
     * Private, so bind's checks are the only route to an instance. The constructor itself does no
     * null checks and just stores what it is given. Its parameters must stay in the same order as
     * the arguments of the single call in bind.
     */
    private ActivityFenrorexDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull NestedScrollView container, @NonNull MaterialCardView cvBeneficialContainer,
            @NonNull MaterialCardView cvBenefitsContainer, @NonNull MaterialCardView cvBreathingPattern,
            @NonNull MaterialCardView cvDiseasesContainer, @NonNull MaterialCardView cvDurationContainer,
            @NonNull MaterialCardView cvIntroContainer, @NonNull MaterialCardView cvNotesContainer,
            @NonNull MaterialCardView cvStepContainer, @NonNull View dividerBreathing,
            @NonNull FloatingActionButton fabPractice, @NonNull CircleIndicator2 indicator2,
            @NonNull ImageView ivBreathingLocked, @NonNull ImageView ivExhale, @NonNull ImageView ivHold1,
            @NonNull ImageView ivHold2, @NonNull ImageView ivInhale, @NonNull LinearLayoutCompat llContainer,
            @NonNull LinearLayout llExhale, @NonNull LinearLayout llHold1, @NonNull LinearLayout llHold2,
            @NonNull LinearLayout llInhale, @NonNull LottieAnimationView lvProgressbar,
            @NonNull RecyclerView rvBeneficialData, @NonNull RecyclerView rvBenefitsData,
            @NonNull RecyclerView rvDiseasesData, @NonNull RecyclerView rvDurationData,
            @NonNull RecyclerView rvImages, @NonNull RecyclerView rvNotesData, @NonNull RecyclerView rvStepData,
            @NonNull LinearLayoutCompat scrollableContent, @NonNull MaterialToolbar toolbar,
            @NonNull TextView tvBeneficialTitle, @NonNull TextView tvBenefitsTitle,
            @NonNull TextView tvDiseasesTitle, @NonNull TextView tvDurationTitle,
            @NonNull TextView tvExhaleDuration, @NonNull TextView tvExhaleTitle, @NonNull TextView tvHold1Duration,
            @NonNull TextView tvHold1Title, @NonNull TextView tvHold2Duration, @NonNull TextView tvHold2Title,
            @NonNull TextView tvInhaleDuration, @NonNull TextView tvInhaleTitle, @NonNull TextView tvIntroData,
            @NonNull TextView tvIntroTitle, @NonNull TextView tvNotesTitle, @NonNull TextView tvStepTitle,
            @NonNull TextView tvTitleBreathing) {
        // These are plain assignments of already-checked references. Their order has no effect,
        // because no field depends on another.
        this.rootView = rootView;
        this.appbar = appbar;
        this.container = container;
        this.cvBeneficialContainer = cvBeneficialContainer;
        this.cvBenefitsContainer = cvBenefitsContainer;
        this.cvBreathingPattern = cvBreathingPattern;
        this.cvDiseasesContainer = cvDiseasesContainer;
        this.cvDurationContainer = cvDurationContainer;
        this.cvIntroContainer = cvIntroContainer;
        this.cvNotesContainer = cvNotesContainer;
        this.cvStepContainer = cvStepContainer;
        this.dividerBreathing = dividerBreathing;
        this.fabPractice = fabPractice;
        this.indicator2 = indicator2;
        this.ivBreathingLocked = ivBreathingLocked;
        this.ivExhale = ivExhale;
        this.ivHold1 = ivHold1;
        this.ivHold2 = ivHold2;
        this.ivInhale = ivInhale;
        this.llContainer = llContainer;
        this.llExhale = llExhale;
        this.llHold1 = llHold1;
        this.llHold2 = llHold2;
        this.llInhale = llInhale;
        this.lvProgressbar = lvProgressbar;
        this.rvBeneficialData = rvBeneficialData;
        this.rvBenefitsData = rvBenefitsData;
        this.rvDiseasesData = rvDiseasesData;
        this.rvDurationData = rvDurationData;
        this.rvImages = rvImages;
        this.rvNotesData = rvNotesData;
        this.rvStepData = rvStepData;
        this.scrollableContent = scrollableContent;
        this.toolbar = toolbar;
        this.tvBeneficialTitle = tvBeneficialTitle;
        this.tvBenefitsTitle = tvBenefitsTitle;
        this.tvDiseasesTitle = tvDiseasesTitle;
        this.tvDurationTitle = tvDurationTitle;
        this.tvExhaleDuration = tvExhaleDuration;
        this.tvExhaleTitle = tvExhaleTitle;
        this.tvHold1Duration = tvHold1Duration;
        this.tvHold1Title = tvHold1Title;
        this.tvHold2Duration = tvHold2Duration;
        this.tvHold2Title = tvHold2Title;
        this.tvInhaleDuration = tvInhaleDuration;
        this.tvInhaleTitle = tvInhaleTitle;
        this.tvIntroData = tvIntroData;
        this.tvIntroTitle = tvIntroTitle;
        this.tvNotesTitle = tvNotesTitle;
        this.tvStepTitle = tvStepTitle;
        this.tvTitleBreathing = tvTitleBreathing;
    }

    /**
     * Returns the root view held by this binding rather than any of its children. Its static type
     * is CoordinatorLayout, which narrows the View return type of the ViewBinding interface.
     */
    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Combines inflation with bind, so a layout missing a required view fails here with the same
     * exception bind throws. parent may be null only when attachToParent is false. If
     * attachToParent is true and parent is null, parent.addView throws a NullPointerException.
     */
    @NonNull
    public static ActivityFenrorexDetailsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attach set to false lets LayoutInflater build layout parameters from
        // the parent without adding the view yet. A null parent is allowed here, and the root then
        // gets no parent-derived parameters.
        View root = inflater.inflate(R.layout.activity_fenrorex_details, parent, false);
        // Attaching is done by hand after inflation. When attachToParent is true, the root still
        // goes to bind rather than the parent. With attach set to true, LayoutInflater would have
        // returned the parent instead.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is bound whether or not it was attached, so the binding's getRoot is always the
        // inflated layout root.
        return bind(root);
    }

    /**
     * Works on any view tree with the right ids and types, not only one produced by inflate.
     * Failure modes: a missing id throws a NullPointerException naming the first absent id in the
     * lookup order, and a view present under an id but of the wrong class throws a
     * ClassCastException when it is assigned to its typed local. No binding is ever returned
     * partly filled.
     */
    @NonNull
    public static ActivityFenrorexDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        // Every break out of this labeled block lands on the failure path after it. The only way
        // to skip that path is the return at the end of the block. The shared id variable is
        // therefore the one piece of state that tells the failure path which lookup failed.
        missingId: {
            // id must be assigned before each lookup. If it were not, a failed lookup would report
            // the id of the previous view instead. The same assign, look up and test pattern
            // repeats for every view below.
            id = R.id.appbar;
            // findChildViewById is generic, so the result is cast to the type of the local
            // variable. It returns null when nothing with this id exists under rootView, and that
            // null is what sends control to the break.
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            // Lookups run in the fixed sequence that follows. If, for example, both toolbar and
            // tv_exhale_title are absent, only toolbar is reported, because it is checked first.
            if (appbar == null) {
                break missingId;
            }

            id = R.id.container;
            NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.cv_beneficialContainer;
            MaterialCardView cvBeneficialContainer = ViewBindings.findChildViewById(rootView, id);
            if (cvBeneficialContainer == null) {
                break missingId;
            }

            id = R.id.cv_benefitsContainer;
            MaterialCardView cvBenefitsContainer = ViewBindings.findChildViewById(rootView, id);
            if (cvBenefitsContainer == null) {
                break missingId;
            }

            id = R.id.cv_breathingPattern;
            MaterialCardView cvBreathingPattern = ViewBindings.findChildViewById(rootView, id);
            if (cvBreathingPattern == null) {
                break missingId;
            }

            id = R.id.cv_diseasesContainer;
            MaterialCardView cvDiseasesContainer = ViewBindings.findChildViewById(rootView, id);
            if (cvDiseasesContainer == null) {
                break missingId;
            }

            id = R.id.cv_durationContainer;
            MaterialCardView cvDurationContainer = ViewBindings.findChildViewById(rootView, id);
            if (cvDurationContainer == null) {
                break missingId;
            }

            id = R.id.cv_introContainer;
            MaterialCardView cvIntroContainer = ViewBindings.findChildViewById(rootView, id);
            if (cvIntroContainer == null) {
                break missingId;
            }

            id = R.id.cv_notesContainer;
            MaterialCardView cvNotesContainer = ViewBindings.findChildViewById(rootView, id);
            if (cvNotesContainer == null) {
                break missingId;
            }

            id = R.id.cv_stepContainer;
            MaterialCardView cvStepContainer = ViewBindings.findChildViewById(rootView, id);
            if (cvStepContainer == null) {
                break missingId;
            }

            id = R.id.divider_breathing;
            // Declared as View, so this lookup involves no narrowing cast and cannot throw a
            // ClassCastException. A missing view still sends control to the failure path.
            View dividerBreathing = ViewBindings.findChildViewById(rootView, id);
            if (dividerBreathing == null) {
                break missingId;
            }

            id = R.id.fab_practice;
            FloatingActionButton fabPractice = ViewBindings.findChildViewById(rootView, id);
            if (fabPractice == null) {
                break missingId;
            }

            id = R.id.indicator2;
            CircleIndicator2 indicator2 = ViewBindings.findChildViewById(rootView, id);
            if (indicator2 == null) {
                break missingId;
            }

            id = R.id.iv_breathingLocked;
            ImageView ivBreathingLocked = ViewBindings.findChildViewById(rootView, id);
            if (ivBreathingLocked == null) {
                break missingId;
            }

            id = R.id.iv_exhale;
            ImageView ivExhale = ViewBindings.findChildViewById(rootView, id);
            if (ivExhale == null) {
                break missingId;
            }

            id = R.id.iv_hold1;
            ImageView ivHold1 = ViewBindings.findChildViewById(rootView, id);
            if (ivHold1 == null) {
                break missingId;
            }

            id = R.id.iv_hold2;
            ImageView ivHold2 = ViewBindings.findChildViewById(rootView, id);
            if (ivHold2 == null) {
                break missingId;
            }

            id = R.id.iv_inhale;
            ImageView ivInhale = ViewBindings.findChildViewById(rootView, id);
            if (ivInhale == null) {
                break missingId;
            }

            // Unlike its neighbours, this id is already camel case with no underscore. The field
            // name therefore matches it unchanged.
            id = R.id.llContainer;
            LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.ll_exhale;
            LinearLayout llExhale = ViewBindings.findChildViewById(rootView, id);
            if (llExhale == null) {
                break missingId;
            }

            id = R.id.ll_hold1;
            LinearLayout llHold1 = ViewBindings.findChildViewById(rootView, id);
            if (llHold1 == null) {
                break missingId;
            }

            id = R.id.ll_hold2;
            LinearLayout llHold2 = ViewBindings.findChildViewById(rootView, id);
            if (llHold2 == null) {
                break missingId;
            }

            id = R.id.ll_inhale;
            LinearLayout llInhale = ViewBindings.findChildViewById(rootView, id);
            if (llInhale == null) {
                break missingId;
            }

            id = R.id.lv_progressbar;
            LottieAnimationView lvProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (lvProgressbar == null) {
                break missingId;
            }

            id = R.id.rv_beneficialData;
            RecyclerView rvBeneficialData = ViewBindings.findChildViewById(rootView, id);
            if (rvBeneficialData == null) {
                break missingId;
            }

            id = R.id.rv_benefitsData;
            RecyclerView rvBenefitsData = ViewBindings.findChildViewById(rootView, id);
            if (rvBenefitsData == null) {
                break missingId;
            }

            id = R.id.rv_diseasesData;
            RecyclerView rvDiseasesData = ViewBindings.findChildViewById(rootView, id);
            if (rvDiseasesData == null) {
                break missingId;
            }

            id = R.id.rv_durationData;
            RecyclerView rvDurationData = ViewBindings.findChildViewById(rootView, id);
            if (rvDurationData == null) {
                break missingId;
            }

            id = R.id.rv_images;
            RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
            if (rvImages == null) {
                break missingId;
            }

            id = R.id.rv_notesData;
            RecyclerView rvNotesData = ViewBindings.findChildViewById(rootView, id);
            if (rvNotesData == null) {
                break missingId;
            }

            id = R.id.rv_stepData;
            RecyclerView rvStepData = ViewBindings.findChildViewById(rootView, id);
            if (rvStepData == null) {
                break missingId;
            }

            id = R.id.scrollable_content;
            LinearLayoutCompat scrollableContent = ViewBindings.findChildViewById(rootView, id);
            if (scrollableContent == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvBeneficialTitle;
            TextView tvBeneficialTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBeneficialTitle == null) {
                break missingId;
            }

            id = R.id.tvBenefitsTitle;
            TextView tvBenefitsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBenefitsTitle == null) {
                break missingId;
            }

            id = R.id.tvDiseasesTitle;
            TextView tvDiseasesTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDiseasesTitle == null) {
                break missingId;
            }

            id = R.id.tvDurationTitle;
            TextView tvDurationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDurationTitle == null) {
                break missingId;
            }

            id = R.id.tv_exhale_duration;
            TextView tvExhaleDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvExhaleDuration == null) {
                break missingId;
            }

            id = R.id.tv_exhale_title;
            TextView tvExhaleTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvExhaleTitle == null) {
                break missingId;
            }

            id = R.id.tv_hold1_duration;
            TextView tvHold1Duration = ViewBindings.findChildViewById(rootView, id);
            if (tvHold1Duration == null) {
                break missingId;
            }

            id = R.id.tv_hold1_title;
            TextView tvHold1Title = ViewBindings.findChildViewById(rootView, id);
            if (tvHold1Title == null) {
                break missingId;
            }

            id = R.id.tv_hold2_duration;
            TextView tvHold2Duration = ViewBindings.findChildViewById(rootView, id);
            if (tvHold2Duration == null) {
                break missingId;
            }

            id = R.id.tv_hold2_title;
            TextView tvHold2Title = ViewBindings.findChildViewById(rootView, id);
            if (tvHold2Title == null) {
                break missingId;
            }

            id = R.id.tv_inhale_duration;
            TextView tvInhaleDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvInhaleDuration == null) {
                break missingId;
            }

            id = R.id.tv_inhale_title;
            TextView tvInhaleTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInhaleTitle == null) {
                break missingId;
            }

            id = R.id.tv_introData;
            TextView tvIntroData = ViewBindings.findChildViewById(rootView, id);
            if (tvIntroData == null) {
                break missingId;
            }

            id = R.id.tvIntroTitle;
            TextView tvIntroTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvIntroTitle == null) {
                break missingId;
            }

            id = R.id.tvNotesTitle;
            TextView tvNotesTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNotesTitle == null) {
                break missingId;
            }

            id = R.id.tvStepTitle;
            TextView tvStepTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStepTitle == null) {
                break missingId;
            }

            // This is the last required lookup. Reaching the line after this check means all 50
            // views were found under rootView.
            id = R.id.tv_titleBreathing;
            TextView tvTitleBreathing = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleBreathing == null) {
                break missingId;
            }

            // The cast of rootView happens only after every child has been found. A layout whose
            // root is not a CoordinatorLayout therefore passes all the id checks and then fails
            // here with a ClassCastException.
            return new ActivityFenrorexDetailsBinding((CoordinatorLayout) rootView, appbar, container,
                cvBeneficialContainer, cvBenefitsContainer, cvBreathingPattern, cvDiseasesContainer,
                cvDurationContainer, cvIntroContainer, cvNotesContainer, cvStepContainer,
                dividerBreathing, fabPractice, indicator2, ivBreathingLocked, ivExhale, ivHold1, ivHold2,
                ivInhale, llContainer, llExhale, llHold1, llHold2, llInhale, lvProgressbar,
                rvBeneficialData, rvBenefitsData, rvDiseasesData, rvDurationData, rvImages, rvNotesData,
                rvStepData, scrollableContent, toolbar, tvBeneficialTitle, tvBenefitsTitle,
                tvDiseasesTitle, tvDurationTitle, tvExhaleDuration, tvExhaleTitle, tvHold1Duration,
                tvHold1Title, tvHold2Duration, tvHold2Title, tvInhaleDuration, tvInhaleTitle,
                tvIntroData, tvIntroTitle, tvNotesTitle, tvStepTitle, tvTitleBreathing);
        }
        // Runs only after a break, with id holding the first id that was not found.
        // getResourceName returns the full name in package:type/entry form, so a missing
        // tv_exhale_title is reported as its package followed by :id/tv_exhale_title. If id has no
        // resource entry at all, this call throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as an unchecked NullPointerException that carries the resource
        // name. Callers get an exception rather than a null result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
