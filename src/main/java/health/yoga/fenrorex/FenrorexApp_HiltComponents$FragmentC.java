package health.yoga.fenrorex;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import health.yoga.fenrorex.dialogs.PremiumUpdateDialogFragment_GeneratedInjector;
import health.yoga.fenrorex.views.chakras.ChakraFenrorexListFragment_GeneratedInjector;
import health.yoga.fenrorex.views.chakras.ChakrasDetailsFragment_GeneratedInjector;
import health.yoga.fenrorex.views.chakras.ChakrasFragment_GeneratedInjector;
import health.yoga.fenrorex.views.chakras.ChakrasItemContainerFragment_GeneratedInjector;
import health.yoga.fenrorex.views.fragments.AboutFenrorexFragment_GeneratedInjector;
import health.yoga.fenrorex.views.fragments.AllFenrorexFragment_GeneratedInjector;
import health.yoga.fenrorex.views.fragments.ArticleDetailsFragment_GeneratedInjector;
import health.yoga.fenrorex.views.fragments.ArticlesFragment_GeneratedInjector;
import health.yoga.fenrorex.views.fragments.BaseFragment_GeneratedInjector;
import health.yoga.fenrorex.views.fragments.DisclaimerFragment_GeneratedInjector;
import health.yoga.fenrorex.views.fragments.FavouritesFragment_GeneratedInjector;
import health.yoga.fenrorex.views.fragments.HomeFragment_GeneratedInjector;
import health.yoga.fenrorex.views.fragments.FenrorexCatItemListFragment_GeneratedInjector;
import health.yoga.fenrorex.views.fragments.FenrorexCategoryFragment_GeneratedInjector;
import health.yoga.fenrorex.views.fragments.FenrorexDetailsFragment_GeneratedInjector;
import health.yoga.fenrorex.views.fragments.PracticeFragment_GeneratedInjector;
import health.yoga.fenrorex.views.fragments.PrivacyPolicyFragment_GeneratedInjector;
import health.yoga.fenrorex.views.fragments.TipsFragment_GeneratedInjector;
import health.yoga.fenrorex.views.fragments.YogaFragment_GeneratedInjector;
import health.yoga.fenrorex.views.fragments.YogaListFragment_GeneratedInjector;
import health.yoga.fenrorex.views.history.HistoryDetailsFragment_GeneratedInjector;
import health.yoga.fenrorex.views.history.HistoryFragment_GeneratedInjector;
import health.yoga.fenrorex.views.subscription.OffersFragment_GeneratedInjector;
import health.yoga.fenrorex.views.yoga.YogaDetailsFragment_GeneratedInjector;

/**
 * Fragment-scoped component. Each fragment whose *_GeneratedInjector is listed here gets its
 * members injected through this component, including the dialog fragment and BaseFragment. A
 * fragment whose injector is not listed cannot be injected: casting this component to that
 * injector type would throw ClassCastException. FragmentEntryPoint supplies the default ViewModel
 * factory, so Hilt view models resolve inside these fragments. The order of the interfaces has no
 * effect; they are grouped by package.
 */
public abstract class FenrorexApp_HiltComponents$FragmentC
    implements
        FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent,
        PremiumUpdateDialogFragment_GeneratedInjector,
        ChakraFenrorexListFragment_GeneratedInjector,
        ChakrasDetailsFragment_GeneratedInjector,
        ChakrasFragment_GeneratedInjector,
        ChakrasItemContainerFragment_GeneratedInjector,
        AboutFenrorexFragment_GeneratedInjector,
        AllFenrorexFragment_GeneratedInjector,
        ArticleDetailsFragment_GeneratedInjector,
        ArticlesFragment_GeneratedInjector,
        BaseFragment_GeneratedInjector,
        DisclaimerFragment_GeneratedInjector,
        FavouritesFragment_GeneratedInjector,
        HomeFragment_GeneratedInjector,
        FenrorexCatItemListFragment_GeneratedInjector,
        FenrorexCategoryFragment_GeneratedInjector,
        FenrorexDetailsFragment_GeneratedInjector,
        PracticeFragment_GeneratedInjector,
        PrivacyPolicyFragment_GeneratedInjector,
        TipsFragment_GeneratedInjector,
        YogaFragment_GeneratedInjector,
        YogaListFragment_GeneratedInjector,
        HistoryDetailsFragment_GeneratedInjector,
        HistoryFragment_GeneratedInjector,
        OffersFragment_GeneratedInjector,
        YogaDetailsFragment_GeneratedInjector {}
