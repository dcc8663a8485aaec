/*
 * Declares the app's Hilt component tree as abstract classes that Dagger's singleton component
 * implementation extends: a singleton root, an activity-retained scope below it, and activity,
 * fragment and view model scopes. Each class lists as interfaces what its component must expose,
 * such as the builder entry points Hilt's managers use to create the next component down, the view
 * model factory entry points, and one inject method per entry-point activity or fragment. A
 * fragment is injected by casting the component from its manager to its own GeneratedInjector
 * interface, so a class absent from these lists fails that cast on attach.
 */
package health.yoga.fenrorex;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import health.yoga.fenrorex.dialogs.PremiumUpdateDialogFragment_GeneratedInjector;
import health.yoga.fenrorex.views.activities.HomeActivity2_GeneratedInjector;
import health.yoga.fenrorex.views.activities.SupportUsActivity_GeneratedInjector;
import health.yoga.fenrorex.views.activities.VideoPlayerActivity_GeneratedInjector;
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
import health.yoga.fenrorex.views.fragments.FenrorexCatItemListFragment_GeneratedInjector;
import health.yoga.fenrorex.views.fragments.FenrorexCategoryFragment_GeneratedInjector;
import health.yoga.fenrorex.views.fragments.FenrorexDetailsFragment_GeneratedInjector;
import health.yoga.fenrorex.views.fragments.HomeFragment_GeneratedInjector;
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
 * Holds the Hilt component classes that DaggerFenrorexApp_HiltComponents_SingletonC implements.
 */
public final class FenrorexApp_HiltComponents {
  /**
   * Private, so the holder itself is never created; only its nested classes are used.
   */
  private FenrorexApp_HiltComponents() {
  }

  /**
   * Root component, built in Hilt_FenrorexApp. It injects FenrorexApp and supplies the builder for the
   * retained component.
   */
  public abstract static class SingletonC
      implements
          FragmentGetContextFix.FragmentGetContextFixEntryPoint,
          HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
          GeneratedComponent,
          FenrorexApp_GeneratedInjector {}

  /**
   * Lives across configuration changes of an activity; ActivityComponentManager builds each
   * ActivityC through its ActivityComponentBuilderEntryPoint, and the lifecycle entry point
   * exposes the retained lifecycle.
   */
  public abstract static class ActivityRetainedC
      implements
          ActivityRetainedComponent,
          ActivityComponentManager.ActivityComponentBuilderEntryPoint,
          HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
          GeneratedComponent {}

  /**
   * One per activity: injects HomeActivity2, SupportUsActivity and VideoPlayerActivity, gives the
   * activity its default view model factory through ActivityEntryPoint, and lets
   * FragmentComponentManager build FragmentC through the fragment builder entry point.
   */
  public abstract static class ActivityC
      implements
          ActivityComponent,
          DefaultViewModelFactories.ActivityEntryPoint,
          FragmentComponentManager.FragmentComponentBuilderEntryPoint,
          GeneratedComponent,
          HomeActivity2_GeneratedInjector,
          SupportUsActivity_GeneratedInjector,
          VideoPlayerActivity_GeneratedInjector {}

  /**
   * One per fragment, reached through generatedComponent() in Hilt_BaseFragment and
   * Hilt_PremiumUpdateDialogFragment. The shown BaseFragment subclasses need their own injectors
   * here too, because their inject() overrides cast to those instead of
   * BaseFragment_GeneratedInjector; FragmentEntryPoint backs getDefaultViewModelProviderFactory().
   */
  public abstract static class FragmentC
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

  /**
   * Scope of Hilt view models; HiltViewModelFactory reads its entry point to build the view models
   * that the activity and fragment factories hand out.
   */
  public abstract static class ViewModelC
      implements
          ViewModelComponent,
          HiltViewModelFactory.ViewModelFactoriesEntryPoint,
          GeneratedComponent {}
}
