/*
 * Wires the app's dependency graph as nested scopes: one app-wide singleton component, an
 * activity-retained component, per-activity and per-fragment components, and a per-ViewModel
 * component. Each scope keeps references to its parents and creates a child through a small
 * builder that checks its required inputs before construction. Shared objects are created lazily
 * on the first get() and then cached: SharedPreferences, NetworkHelper, the AppDatabase and the
 * DAOs taken from it, and the OkHttpClient, Retrofit and ApiService chain. ViewModels and their
 * repositories are built fresh on each request and draw their shared inputs from the singleton
 * scope. Activities and fragments receive only the shared SharedPreferences through member
 * injection.
 */
package health.yoga.fenrorex;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import health.yoga.fenrorex.data.api.ApiHelper;
import health.yoga.fenrorex.data.api.ApiHelperImpl;
import health.yoga.fenrorex.data.api.ApiService;
import health.yoga.fenrorex.data.database.AppDatabase;
import health.yoga.fenrorex.data.database.FavouriteFenrorexDao;
import health.yoga.fenrorex.data.database.HistoryDao;
import health.yoga.fenrorex.data.database.FenrorexOfTheDayDao;
import health.yoga.fenrorex.data.database.RecentDao;
import health.yoga.fenrorex.data.database.RecentVideosDao;
import health.yoga.fenrorex.data.database.ReminderDao;
import health.yoga.fenrorex.data.repository.ArticlesRepository;
import health.yoga.fenrorex.data.repository.ChakrasRepository;
import health.yoga.fenrorex.data.repository.FavouriteFenrorexRepository;
import health.yoga.fenrorex.data.repository.HistoryRepository;
import health.yoga.fenrorex.data.repository.HomeRepository;
import health.yoga.fenrorex.data.repository.GalsafenDetailsRepository;
import health.yoga.fenrorex.data.repository.FenrorexListRepository;
import health.yoga.fenrorex.data.repository.RecentRepository;
import health.yoga.fenrorex.data.repository.RemindersRepository;
import health.yoga.fenrorex.data.repository.VideoPlayerRepository;
import health.yoga.fenrorex.data.repository.YogaRepository;
import health.yoga.fenrorex.di.modules.ApplicationModule;
import health.yoga.fenrorex.di.modules.ApplicationModule_DetDatabaseFactory;
import health.yoga.fenrorex.di.modules.ApplicationModule_ProvideApiHelperFactory;
import health.yoga.fenrorex.di.modules.ApplicationModule_ProvideApiServiceFactory;
import health.yoga.fenrorex.di.modules.ApplicationModule_ProvideBaseUrlFactory;
import health.yoga.fenrorex.di.modules.ApplicationModule_ProvideFavouriteFenrorexFactory;
import health.yoga.fenrorex.di.modules.ApplicationModule_ProvideHistoryFactory;
import health.yoga.fenrorex.di.modules.ApplicationModule_ProvideFenrorexOfTheDayFactory;
import health.yoga.fenrorex.di.modules.ApplicationModule_ProvideOkHttpClientFactory;
import health.yoga.fenrorex.di.modules.ApplicationModule_ProvideRecentDaoFactory;
import health.yoga.fenrorex.di.modules.ApplicationModule_ProvideRecentVideosDaoFactory;
import health.yoga.fenrorex.di.modules.ApplicationModule_ProvideReminderDaoFactory;
import health.yoga.fenrorex.di.modules.ApplicationModule_ProvideRetrofitFactory;
import health.yoga.fenrorex.di.modules.ApplicationModule_SharedPreferencesFactory;
import health.yoga.fenrorex.dialogs.PremiumUpdateDialogFragment;
import health.yoga.fenrorex.utils.NetworkHelper;
import health.yoga.fenrorex.views.activities.BaseActivity_MembersInjector;
import health.yoga.fenrorex.views.activities.HomeActivity2;
import health.yoga.fenrorex.views.activities.SupportUsActivity;
import health.yoga.fenrorex.views.activities.SupportUsActivity_MembersInjector;
import health.yoga.fenrorex.views.activities.VideoPlayerActivity;
import health.yoga.fenrorex.views.chakras.ChakraFenrorexListFragment;
import health.yoga.fenrorex.views.chakras.ChakrasDetailsFragment;
import health.yoga.fenrorex.views.chakras.ChakrasFragment;
import health.yoga.fenrorex.views.chakras.ChakrasItemContainerFragment;
import health.yoga.fenrorex.views.fragments.AboutFenrorexFragment;
import health.yoga.fenrorex.views.fragments.AllFenrorexFragment;
import health.yoga.fenrorex.views.fragments.ArticleDetailsFragment;
import health.yoga.fenrorex.views.fragments.ArticlesFragment;
import health.yoga.fenrorex.views.fragments.BaseFragment;
import health.yoga.fenrorex.views.fragments.BaseFragment_MembersInjector;
import health.yoga.fenrorex.views.fragments.DisclaimerFragment;
import health.yoga.fenrorex.views.fragments.FavouritesFragment;
import health.yoga.fenrorex.views.fragments.HomeFragment;
import health.yoga.fenrorex.views.fragments.FenrorexCatItemListFragment;
import health.yoga.fenrorex.views.fragments.FenrorexCategoryFragment;
import health.yoga.fenrorex.views.fragments.FenrorexDetailsFragment;
import health.yoga.fenrorex.views.fragments.PracticeFragment;
import health.yoga.fenrorex.views.fragments.PrivacyPolicyFragment;
import health.yoga.fenrorex.views.fragments.TipsFragment;
import health.yoga.fenrorex.views.fragments.YogaFragment;
import health.yoga.fenrorex.views.fragments.YogaListFragment;
import health.yoga.fenrorex.views.history.HistoryDetailsFragment;
import health.yoga.fenrorex.views.history.HistoryFragment;
import health.yoga.fenrorex.views.subscription.OffersFragment;
import health.yoga.fenrorex.views.viewmodels.AboutGalsafenViewModel;
import health.yoga.fenrorex.views.viewmodels.AboutGalsafenViewModel_HiltModules;
import health.yoga.fenrorex.views.viewmodels.ArticleViewModel;
import health.yoga.fenrorex.views.viewmodels.ArticleViewModel_HiltModules;
import health.yoga.fenrorex.views.viewmodels.ChakrasCommonViewModel;
import health.yoga.fenrorex.views.viewmodels.ChakrasCommonViewModel_HiltModules;
import health.yoga.fenrorex.views.viewmodels.ChakrasViewModel;
import health.yoga.fenrorex.views.viewmodels.ChakrasViewModel_HiltModules;
import health.yoga.fenrorex.views.viewmodels.FavouriteViewModel;
import health.yoga.fenrorex.views.viewmodels.FavouriteViewModel_HiltModules;
import health.yoga.fenrorex.views.viewmodels.HistoryViewModel;
import health.yoga.fenrorex.views.viewmodels.HistoryViewModel_HiltModules;
import health.yoga.fenrorex.views.viewmodels.HomeViewModel;
import health.yoga.fenrorex.views.viewmodels.HomeViewModel_HiltModules;
import health.yoga.fenrorex.views.viewmodels.FenrorexDetailsViewModel;
import health.yoga.fenrorex.views.viewmodels.FenrorexDetailsViewModel_HiltModules;
import health.yoga.fenrorex.views.viewmodels.FenrorexListViewModel;
import health.yoga.fenrorex.views.viewmodels.FenrorexListViewModel_HiltModules;
import health.yoga.fenrorex.views.viewmodels.PracticeViewModel;
import health.yoga.fenrorex.views.viewmodels.PracticeViewModel_HiltModules;
import health.yoga.fenrorex.views.viewmodels.RecentViewModel;
import health.yoga.fenrorex.views.viewmodels.RecentViewModel_HiltModules;
import health.yoga.fenrorex.views.viewmodels.ReminderViewModel;
import health.yoga.fenrorex.views.viewmodels.ReminderViewModel_HiltModules;
import health.yoga.fenrorex.views.viewmodels.VideoPlayerViewModel;
import health.yoga.fenrorex.views.viewmodels.VideoPlayerViewModel_HiltModules;
import health.yoga.fenrorex.views.viewmodels.YogaViewModel;
import health.yoga.fenrorex.views.viewmodels.YogaViewModel_HiltModules;
import health.yoga.fenrorex.views.yoga.YogaDetailsFragment;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root of the object graph. Callers start with builder(), supply an ApplicationContextModule and
 * call build() to get the SingletonCImpl from which every narrower component descends.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public abstract class DaggerFenrorexApp_HiltComponents_SingletonC {
  // Returns a new Builder on each call and shares nothing between builders. Two separate build()
  // calls would therefore give two independent singleton graphs, each with its own cached database
  // and network objects.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the modules the singleton component needs. Only ApplicationContextModule must be set
  // by the caller, because ApplicationModule has no setter here and is made with its no-argument
  // constructor inside build().
  public static final class Builder {
    /**
     * Required input. It supplies the Context passed to every factory that needs one: preferences,
     * NetworkHelper, the database and three of the repositories.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Stays null until build(), since no method of this builder assigns it; the default instance
     * is therefore always used.
     */
    private ApplicationModule applicationModule;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException from checkNotNull, instead of deferring the
     * failure to build(), and returns this for chaining.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public FenrorexApp_HiltComponents.SingletonC build() {
      // Throws IllegalStateException if applicationContextModule was never set, so no graph can be
      // built without a Context.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // All singleton factories are later called against this one module object, so every provider
      // shares it.
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      // The constructor only installs lazy providers. No SharedPreferences, database or HTTP
      // client exists until something first asks for it.
      return new SingletonCImpl(applicationContextModule, applicationModule);
    }
  }

  // Builds the activity-retained component for one SavedStateHandleHolder. Each component built
  // here links back to the same SingletonCImpl that created this builder.
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Must be set before build(). It is only held here until the component is constructed.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder is refused here with a NullPointerException.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public FenrorexApp_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException when savedStateHandleHolder(...) was not called first, so the
      // required order is savedStateHandleHolder(...) and then build().
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Builds a per-activity component. It carries both parent scopes so the activity component can
  // reach singletons and create ViewModel builders bound to the retained scope.
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The activity to be injected. build() will not proceed without it.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public FenrorexApp_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity(...) was not called before build().
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builds a per-fragment component under a given activity component. It keeps all three ancestors
  // so fragment injection can read singletons and reuse the activity's ViewModel factory.
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Required input. A null fragment is refused in fragment(...), and a missing one is refused in
     * build().
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FenrorexApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Each build() yields a new FragmentCImpl that stores its three parents.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds one ViewModel component. ActivityCImpl hands out a new one of these every time it
  // creates a factory, and both savedStateHandle and viewModelLifecycle must be set before
  // build().
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The handle later passed to every ViewModel built from the resulting component that takes
     * one.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is rejected immediately rather than at build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public FenrorexApp_HiltComponents.ViewModelC build() {
      // Both checks run before construction, so a builder missing either input throws
      // IllegalStateException and no component is created.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Holds one SavedStateHandle and one provider per injectable ViewModel. The providers are not
  // cached, so each get() builds a new ViewModel together with a new repository, while the
  // repository's own inputs come from the cached singleton providers.
  public static final class ViewModelCImpl extends FenrorexApp_HiltComponents.ViewModelC {
    /**
     * Shared by the eight ViewModels built here that take a SavedStateHandle: Article, Chakras,
     * FenrorexDetails, FenrorexList, Practice, Reminder, VideoPlayer and Yoga.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference handed to each SwitchingProvider so it can call this component's private
     * repository factories and read savedStateHandle.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Filled by initialize(). Which ViewModel a provider builds is decided only by the integer id
     * it receives there, not by the order of these fields.
     */
    private Provider<AboutGalsafenViewModel> aboutGalsafenViewModelProvider;

    private Provider<ArticleViewModel> articleViewModelProvider;

    private Provider<ChakrasCommonViewModel> chakrasCommonViewModelProvider;

    private Provider<ChakrasViewModel> chakrasViewModelProvider;

    private Provider<FavouriteViewModel> favouriteViewModelProvider;

    private Provider<HistoryViewModel> historyViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<FenrorexDetailsViewModel> fenrorexDetailsViewModelProvider;

    private Provider<FenrorexListViewModel> fenrorexListViewModelProvider;

    private Provider<PracticeViewModel> practiceViewModelProvider;

    private Provider<RecentViewModel> recentViewModelProvider;

    private Provider<ReminderViewModel> reminderViewModelProvider;

    private Provider<VideoPlayerViewModel> videoPlayerViewModelProvider;

    private Provider<YogaViewModel> yogaViewModelProvider;

    /**
     * Stores the parents and the handle before initialize(), because the providers created there
     * read these fields later, whenever get() runs.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a new ArticlesRepository on every call from the app Context, the cached ApiHelper and
     * the cached RecentDao. Two calls give two repositories that share the same ApiHelper and DAO.
     */
    private ArticlesRepository articlesRepository() {
      return new ArticlesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideApiHelperProvider.get(), singletonCImpl.provideRecentDaoProvider.get());
    }

    /**
     * Like every repository factory here, it is not cached. Each ChakrasViewModel gets its own
     * ChakrasRepository, backed by the single ApiHelper and RecentDao.
     */
    private ChakrasRepository chakrasRepository() {
      return new ChakrasRepository(singletonCImpl.provideApiHelperProvider.get(), singletonCImpl.provideRecentDaoProvider.get());
    }

    /**
     * Wraps the singleton FavouriteFenrorexDao. FenrorexListRepository and
     * GalsafenDetailsRepository receive the same DAO instance.
     */
    private FavouriteFenrorexRepository favouriteFenrorexRepository() {
      return new FavouriteFenrorexRepository(singletonCImpl.provideFavouriteFenrorexProvider.get());
    }

    /**
     * Sole user of HistoryDao in this graph.
     */
    private HistoryRepository historyRepository() {
      return new HistoryRepository(singletonCImpl.provideHistoryProvider.get());
    }

    /**
     * Takes five inputs, four of them cached singletons. The first HomeRepository can also cause
     * the AppDatabase to be created, because the three DAO providers it reads each fetch the
     * database.
     */
    private HomeRepository homeRepository() {
      return new HomeRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.networkHelperProvider.get(), singletonCImpl.provideRecentVideosDaoProvider.get(), singletonCImpl.provideRecentDaoProvider.get(), singletonCImpl.provideFenrorexOfTheDayProvider.get());
    }

    /**
     * Combines the network side with two DAOs. The first call can build the whole HTTP chain
     * (OkHttpClient, base URL, Retrofit, ApiService) as well as the database.
     */
    private GalsafenDetailsRepository galsafenDetailsRepository() {
      return new GalsafenDetailsRepository(singletonCImpl.provideApiHelperProvider.get(), singletonCImpl.provideFavouriteFenrorexProvider.get(), singletonCImpl.provideRecentDaoProvider.get());
    }

    /**
     * Besides ArticlesRepository and HomeRepository, this is the only repository that also
     * receives the app Context.
     */
    private FenrorexListRepository fenrorexListRepository() {
      return new FenrorexListRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideFavouriteFenrorexProvider.get());
    }

    /**
     * Reads both recent DAOs, and both come from the one AppDatabase.
     */
    private RecentRepository recentRepository() {
      return new RecentRepository(singletonCImpl.provideRecentDaoProvider.get(), singletonCImpl.provideRecentVideosDaoProvider.get());
    }

    /**
     * Sole user of ReminderDao in this graph.
     */
    private RemindersRepository remindersRepository() {
      return new RemindersRepository(singletonCImpl.provideReminderDaoProvider.get());
    }

    /**
     * Shares the single RecentVideosDao with HomeRepository and RecentRepository.
     */
    private VideoPlayerRepository videoPlayerRepository() {
      return new VideoPlayerRepository(singletonCImpl.provideRecentVideosDaoProvider.get());
    }

    /**
     * Uses the network side only. Its first call may create OkHttpClient, Retrofit and ApiService
     * through the cached ApiHelper provider.
     */
    private YogaRepository yogaRepository() {
      return new YogaRepository(singletonCImpl.provideApiHelperProvider.get());
    }

    /**
     * Assigns ids 0 to 13 in the same order as the cases in SwitchingProvider.get(). Each id must
     * match the type of the field it is stored in, because get() casts its result to T unchecked;
     * a mismatch would only show up as a ClassCastException where the ViewModel is used.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.aboutGalsafenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.articleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.chakrasCommonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.chakrasViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.favouriteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.historyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.fenrorexDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.fenrorexListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.practiceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.recentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.reminderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.videoPlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.yogaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
    }

    /**
     * Maps each ViewModel class to its provider. The keys are the class-name strings from
     * LazyClassKeyProvider, and LazyClassKeyMap matches a requested Class against them by name.
     * For example, asking for ArticleViewModel.class finds its string and returns
     * articleViewModelProvider; that provider's get() runs case 1 and builds a new
     * ArticlesRepository and ArticleViewModel.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The raw Provider casts let each typed provider go into a map of Provider<ViewModel>. The
      // expected size of 14 equals the number of entries put.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(14).put(LazyClassKeyProvider.health_yoga_fenrorex_views_viewmodels_AboutGalsafenViewModel, ((Provider) aboutGalsafenViewModelProvider)).put(LazyClassKeyProvider.health_yoga_fenrorex_views_viewmodels_ArticleViewModel, ((Provider) articleViewModelProvider)).put(LazyClassKeyProvider.health_yoga_fenrorex_views_viewmodels_ChakrasCommonViewModel, ((Provider) chakrasCommonViewModelProvider)).put(LazyClassKeyProvider.health_yoga_fenrorex_views_viewmodels_ChakrasViewModel, ((Provider) chakrasViewModelProvider)).put(LazyClassKeyProvider.health_yoga_fenrorex_views_viewmodels_FavouriteViewModel, ((Provider) favouriteViewModelProvider)).put(LazyClassKeyProvider.health_yoga_fenrorex_views_viewmodels_HistoryViewModel, ((Provider) historyViewModelProvider)).put(LazyClassKeyProvider.health_yoga_fenrorex_views_viewmodels_HomeViewModel, ((Provider) homeViewModelProvider)).put(LazyClassKeyProvider.health_yoga_fenrorex_views_viewmodels_FenrorexDetailsViewModel, ((Provider) fenrorexDetailsViewModelProvider)).put(LazyClassKeyProvider.health_yoga_fenrorex_views_viewmodels_FenrorexListViewModel, ((Provider) fenrorexListViewModelProvider)).put(LazyClassKeyProvider.health_yoga_fenrorex_views_viewmodels_PracticeViewModel, ((Provider) practiceViewModelProvider)).put(LazyClassKeyProvider.health_yoga_fenrorex_views_viewmodels_RecentViewModel, ((Provider) recentViewModelProvider)).put(LazyClassKeyProvider.health_yoga_fenrorex_views_viewmodels_ReminderViewModel, ((Provider) reminderViewModelProvider)).put(LazyClassKeyProvider.health_yoga_fenrorex_views_viewmodels_VideoPlayerViewModel, ((Provider) videoPlayerViewModelProvider)).put(LazyClassKeyProvider.health_yoga_fenrorex_views_viewmodels_YogaViewModel, ((Provider) yogaViewModelProvider)).build());
    }

    /**
     * Returns an empty map, so no assisted ViewModel factories are registered by this component.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Dispatches on a fixed integer id to construct one ViewModel type, so fourteen providers
     * share one class. It keeps no state between calls, so every get() returns a new instance.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Set once in initialize(). The valid values are 0 to 13.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Any case that needs a repository calls the component's repository factory first. As a
        // result, no two ViewModels share a repository object, even two of the same type.
        switch (id) {
          case 0: // health.yoga.fenrorex.views.viewmodels.AboutGalsafenViewModel 
          // AboutGalsafenViewModel and HomeViewModel (case 6) both take a HomeRepository, but each
          // receives its own.
          return (T) new AboutGalsafenViewModel(viewModelCImpl.homeRepository());

          case 1: // health.yoga.fenrorex.views.viewmodels.ArticleViewModel 
          // The same SavedStateHandle instance goes to every ViewModel from this component.
          // NetworkHelper is the app-wide cached instance.
          return (T) new ArticleViewModel(viewModelCImpl.articlesRepository(), viewModelCImpl.savedStateHandle, singletonCImpl.networkHelperProvider.get());

          case 2: // health.yoga.fenrorex.views.viewmodels.ChakrasCommonViewModel 
          // Needs no dependencies, so it is constructed directly.
          return (T) new ChakrasCommonViewModel();

          case 3: // health.yoga.fenrorex.views.viewmodels.ChakrasViewModel 
          return (T) new ChakrasViewModel(viewModelCImpl.chakrasRepository(), singletonCImpl.networkHelperProvider.get(), viewModelCImpl.savedStateHandle);

          case 4: // health.yoga.fenrorex.views.viewmodels.FavouriteViewModel 
          return (T) new FavouriteViewModel(viewModelCImpl.favouriteFenrorexRepository());

          case 5: // health.yoga.fenrorex.views.viewmodels.HistoryViewModel 
          return (T) new HistoryViewModel(viewModelCImpl.historyRepository());

          case 6: // health.yoga.fenrorex.views.viewmodels.HomeViewModel 
          return (T) new HomeViewModel(viewModelCImpl.homeRepository());

          case 7: // health.yoga.fenrorex.views.viewmodels.FenrorexDetailsViewModel 
          return (T) new FenrorexDetailsViewModel(viewModelCImpl.galsafenDetailsRepository(), viewModelCImpl.savedStateHandle);

          case 8: // health.yoga.fenrorex.views.viewmodels.FenrorexListViewModel 
          return (T) new FenrorexListViewModel(viewModelCImpl.fenrorexListRepository(), viewModelCImpl.savedStateHandle);

          case 9: // health.yoga.fenrorex.views.viewmodels.PracticeViewModel 
          // PracticeViewModel takes only the handle and no repository.
          return (T) new PracticeViewModel(viewModelCImpl.savedStateHandle);

          case 10: // health.yoga.fenrorex.views.viewmodels.RecentViewModel 
          return (T) new RecentViewModel(viewModelCImpl.recentRepository());

          case 11: // health.yoga.fenrorex.views.viewmodels.ReminderViewModel 
          // Here the handle comes before the repository, unlike in the other ViewModels that take
          // both.
          return (T) new ReminderViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.remindersRepository());

          case 12: // health.yoga.fenrorex.views.viewmodels.VideoPlayerViewModel 
          return (T) new VideoPlayerViewModel(viewModelCImpl.videoPlayerRepository(), viewModelCImpl.savedStateHandle);

          case 13: // health.yoga.fenrorex.views.viewmodels.YogaViewModel 
          return (T) new YogaViewModel(viewModelCImpl.yogaRepository(), viewModelCImpl.savedStateHandle, singletonCImpl.networkHelperProvider.get());

          // Any id outside 0 to 13 throws AssertionError carrying the id. Reaching this line means
          // an id set in initialize() has no matching case.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Holds the fully qualified class names used as map keys. Each string must equal the name of
     * the matching ViewModel class, or LazyClassKeyMap will not find the entry. ActivityCImpl
     * keeps an identical copy for its key map.
     */
    public abstract static class LazyClassKeyProvider {
      static String health_yoga_fenrorex_views_viewmodels_AboutGalsafenViewModel = "health.yoga.fenrorex.views.viewmodels.AboutGalsafenViewModel";

      static String health_yoga_fenrorex_views_viewmodels_ArticleViewModel = "health.yoga.fenrorex.views.viewmodels.ArticleViewModel";

      static String health_yoga_fenrorex_views_viewmodels_ChakrasCommonViewModel = "health.yoga.fenrorex.views.viewmodels.ChakrasCommonViewModel";

      static String health_yoga_fenrorex_views_viewmodels_ChakrasViewModel = "health.yoga.fenrorex.views.viewmodels.ChakrasViewModel";

      static String health_yoga_fenrorex_views_viewmodels_FavouriteViewModel = "health.yoga.fenrorex.views.viewmodels.FavouriteViewModel";

      static String health_yoga_fenrorex_views_viewmodels_HistoryViewModel = "health.yoga.fenrorex.views.viewmodels.HistoryViewModel";

      static String health_yoga_fenrorex_views_viewmodels_HomeViewModel = "health.yoga.fenrorex.views.viewmodels.HomeViewModel";

      static String health_yoga_fenrorex_views_viewmodels_FenrorexDetailsViewModel = "health.yoga.fenrorex.views.viewmodels.FenrorexDetailsViewModel";

      static String health_yoga_fenrorex_views_viewmodels_FenrorexListViewModel = "health.yoga.fenrorex.views.viewmodels.FenrorexListViewModel";

      static String health_yoga_fenrorex_views_viewmodels_PracticeViewModel = "health.yoga.fenrorex.views.viewmodels.PracticeViewModel";

      static String health_yoga_fenrorex_views_viewmodels_RecentViewModel = "health.yoga.fenrorex.views.viewmodels.RecentViewModel";

      static String health_yoga_fenrorex_views_viewmodels_ReminderViewModel = "health.yoga.fenrorex.views.viewmodels.ReminderViewModel";

      static String health_yoga_fenrorex_views_viewmodels_VideoPlayerViewModel = "health.yoga.fenrorex.views.viewmodels.VideoPlayerViewModel";

      static String health_yoga_fenrorex_views_viewmodels_YogaViewModel = "health.yoga.fenrorex.views.viewmodels.YogaViewModel";
    }
  }

  // Per-activity component. It injects members into activities, builds the ViewModel factory used
  // by the activity and its fragments, and creates fragment components.
  public static final class ActivityCImpl extends FenrorexApp_HiltComponents.ActivityC {
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final SingletonCImpl singletonCImpl;

    /**
     * Passed to each FragmentCBuilder so fragment components can hand ViewModel factory creation
     * back to this activity.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Builds a new factory on each call. It pairs the ViewModel key map with a new
     * ViewModelCBuilder bound to this activity's retained scope; that builder still needs a
     * SavedStateHandle and a ViewModelLifecycle before it can build.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Lists the same fourteen ViewModel classes as ViewModelCImpl.getHiltViewModelMap(), keyed by
     * the same class-name strings, so the two key sets match entry for entry. Each value comes
     * from that ViewModel's KeyModule.provide().
     */
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(14).put(LazyClassKeyProvider.health_yoga_fenrorex_views_viewmodels_AboutGalsafenViewModel, AboutGalsafenViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.health_yoga_fenrorex_views_viewmodels_ArticleViewModel, ArticleViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.health_yoga_fenrorex_views_viewmodels_ChakrasCommonViewModel, ChakrasCommonViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.health_yoga_fenrorex_views_viewmodels_ChakrasViewModel, ChakrasViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.health_yoga_fenrorex_views_viewmodels_FavouriteViewModel, FavouriteViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.health_yoga_fenrorex_views_viewmodels_HistoryViewModel, HistoryViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.health_yoga_fenrorex_views_viewmodels_HomeViewModel, HomeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.health_yoga_fenrorex_views_viewmodels_FenrorexDetailsViewModel, FenrorexDetailsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.health_yoga_fenrorex_views_viewmodels_FenrorexListViewModel, FenrorexListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.health_yoga_fenrorex_views_viewmodels_PracticeViewModel, PracticeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.health_yoga_fenrorex_views_viewmodels_RecentViewModel, RecentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.health_yoga_fenrorex_views_viewmodels_ReminderViewModel, ReminderViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.health_yoga_fenrorex_views_viewmodels_VideoPlayerViewModel, VideoPlayerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.health_yoga_fenrorex_views_viewmodels_YogaViewModel, YogaViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Each call returns a new builder bound to this activity component and its parents.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Forwards to injectHomeActivity22, which sets the cached SharedPreferences through the
     * BaseActivity injector.
     */
    @Override
    public void injectHomeActivity2(HomeActivity2 homeActivity2) {
      injectHomeActivity22(homeActivity2);
    }

    @Override
    public void injectSupportUsActivity(SupportUsActivity supportUsActivity) {
      injectSupportUsActivity2(supportUsActivity);
    }

    /**
     * Empty body: VideoPlayerActivity receives no injected members from this component.
     */
    @Override
    public void injectVideoPlayerActivity(VideoPlayerActivity videoPlayerActivity) {
    }

    /**
     * The DoubleCheck-wrapped provider gives every activity and fragment the same
     * SharedPreferences object. The first call anywhere may be the one that creates it.
     */
    private HomeActivity2 injectHomeActivity22(HomeActivity2 instance) {
      BaseActivity_MembersInjector.injectPref(instance, singletonCImpl.sharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Uses SupportUsActivity's own injector instead of BaseActivity's, but injects the same cached
     * SharedPreferences.
     */
    private SupportUsActivity injectSupportUsActivity2(SupportUsActivity instance) {
      SupportUsActivity_MembersInjector.injectPref(instance, singletonCImpl.sharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Same class-name keys as ViewModelCImpl.LazyClassKeyProvider. Both copies must list identical
     * strings so the key map and the provider map line up.
     */
    public abstract static class LazyClassKeyProvider {
      static String health_yoga_fenrorex_views_viewmodels_AboutGalsafenViewModel = "health.yoga.fenrorex.views.viewmodels.AboutGalsafenViewModel";

      static String health_yoga_fenrorex_views_viewmodels_ArticleViewModel = "health.yoga.fenrorex.views.viewmodels.ArticleViewModel";

      static String health_yoga_fenrorex_views_viewmodels_ChakrasCommonViewModel = "health.yoga.fenrorex.views.viewmodels.ChakrasCommonViewModel";

      static String health_yoga_fenrorex_views_viewmodels_ChakrasViewModel = "health.yoga.fenrorex.views.viewmodels.ChakrasViewModel";

      static String health_yoga_fenrorex_views_viewmodels_FavouriteViewModel = "health.yoga.fenrorex.views.viewmodels.FavouriteViewModel";

      static String health_yoga_fenrorex_views_viewmodels_HistoryViewModel = "health.yoga.fenrorex.views.viewmodels.HistoryViewModel";

      static String health_yoga_fenrorex_views_viewmodels_HomeViewModel = "health.yoga.fenrorex.views.viewmodels.HomeViewModel";

      static String health_yoga_fenrorex_views_viewmodels_FenrorexDetailsViewModel = "health.yoga.fenrorex.views.viewmodels.FenrorexDetailsViewModel";

      static String health_yoga_fenrorex_views_viewmodels_FenrorexListViewModel = "health.yoga.fenrorex.views.viewmodels.FenrorexListViewModel";

      static String health_yoga_fenrorex_views_viewmodels_PracticeViewModel = "health.yoga.fenrorex.views.viewmodels.PracticeViewModel";

      static String health_yoga_fenrorex_views_viewmodels_RecentViewModel = "health.yoga.fenrorex.views.viewmodels.RecentViewModel";

      static String health_yoga_fenrorex_views_viewmodels_ReminderViewModel = "health.yoga.fenrorex.views.viewmodels.ReminderViewModel";

      static String health_yoga_fenrorex_views_viewmodels_VideoPlayerViewModel = "health.yoga.fenrorex.views.viewmodels.VideoPlayerViewModel";

      static String health_yoga_fenrorex_views_viewmodels_YogaViewModel = "health.yoga.fenrorex.views.viewmodels.YogaViewModel";
    }
  }

  // Per-fragment component. Every injection method here sets only the shared SharedPreferences
  // through BaseFragment_MembersInjector, except injectPremiumUpdateDialogFragment, which sets
  // nothing.
  public static final class FragmentCImpl extends FenrorexApp_HiltComponents.FragmentC {
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Reuses the activity's factory builder, so a fragment and its host activity resolve
     * ViewModels through the same key map and providers. Each call still returns a new factory
     * object.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Public entry points like this one forward to a private helper ending in 2, which does the
     * field assignment and returns the instance.
     */
    @Override
    public void injectAboutFenrorexFragment(AboutFenrorexFragment aboutFenrorexFragment) {
      injectAboutFenrorexFragment2(aboutFenrorexFragment);
    }

    @Override
    public void injectAllFenrorexFragment(AllFenrorexFragment allFenrorexFragment) {
      injectAllFenrorexFragment2(allFenrorexFragment);
    }

    @Override
    public void injectArticleDetailsFragment(ArticleDetailsFragment articleDetailsFragment) {
      injectArticleDetailsFragment2(articleDetailsFragment);
    }

    @Override
    public void injectArticlesFragment(ArticlesFragment articlesFragment) {
      injectArticlesFragment2(articlesFragment);
    }

    /**
     * BaseFragment itself can be injected directly, receiving the same single preference field as
     * its subclasses.
     */
    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
      injectBaseFragment2(baseFragment);
    }

    @Override
    public void injectChakraFenrorexListFragment(ChakraFenrorexListFragment chakraFenrorexListFragment) {
      injectChakraFenrorexListFragment2(chakraFenrorexListFragment);
    }

    @Override
    public void injectChakrasDetailsFragment(ChakrasDetailsFragment chakrasDetailsFragment) {
      injectChakrasDetailsFragment2(chakrasDetailsFragment);
    }

    @Override
    public void injectChakrasFragment(ChakrasFragment chakrasFragment) {
      injectChakrasFragment2(chakrasFragment);
    }

    @Override
    public void injectChakrasItemContainerFragment(
        ChakrasItemContainerFragment chakrasItemContainerFragment) {
      injectChakrasItemContainerFragment2(chakrasItemContainerFragment);
    }

    @Override
    public void injectDisclaimerFragment(DisclaimerFragment disclaimerFragment) {
      injectDisclaimerFragment2(disclaimerFragment);
    }

    @Override
    public void injectFavouritesFragment(FavouritesFragment favouritesFragment) {
      injectFavouritesFragment2(favouritesFragment);
    }

    @Override
    public void injectHistoryDetailsFragment(HistoryDetailsFragment historyDetailsFragment) {
      injectHistoryDetailsFragment2(historyDetailsFragment);
    }

    @Override
    public void injectHistoryFragment(HistoryFragment historyFragment) {
      injectHistoryFragment2(historyFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectFenrorexCatItemListFragment(FenrorexCatItemListFragment fenrorexCatItemListFragment) {
      injectFenrorexCatItemListFragment2(fenrorexCatItemListFragment);
    }

    @Override
    public void injectFenrorexCategoryFragment(FenrorexCategoryFragment fenrorexCategoryFragment) {
      injectFenrorexCategoryFragment2(fenrorexCategoryFragment);
    }

    @Override
    public void injectFenrorexDetailsFragment(FenrorexDetailsFragment fenrorexDetailsFragment) {
      injectFenrorexDetailsFragment2(fenrorexDetailsFragment);
    }

    @Override
    public void injectOffersFragment(OffersFragment offersFragment) {
      injectOffersFragment2(offersFragment);
    }

    @Override
    public void injectPracticeFragment(PracticeFragment practiceFragment) {
      injectPracticeFragment2(practiceFragment);
    }

    @Override
    public void injectPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment) {
      injectPrivacyPolicyFragment2(privacyPolicyFragment);
    }

    @Override
    public void injectTipsFragment(TipsFragment tipsFragment) {
      injectTipsFragment2(tipsFragment);
    }

    @Override
    public void injectYogaDetailsFragment(YogaDetailsFragment yogaDetailsFragment) {
      injectYogaDetailsFragment2(yogaDetailsFragment);
    }

    @Override
    public void injectYogaFragment(YogaFragment yogaFragment) {
      injectYogaFragment2(yogaFragment);
    }

    @Override
    public void injectYogaListFragment(YogaListFragment yogaListFragment) {
      injectYogaListFragment2(yogaListFragment);
    }

    /**
     * Empty body: the dialog fragment gets nothing injected here.
     */
    @Override
    public void injectPremiumUpdateDialogFragment(
        PremiumUpdateDialogFragment premiumUpdateDialogFragment) {
    }

    /**
     * Reads sharedPreferencesProvider on every call, but the DoubleCheck wrapper returns the same
     * SharedPreferences after the first creation, so all fragments share one instance.
     */
    private AboutFenrorexFragment injectAboutFenrorexFragment2(AboutFenrorexFragment instance) {
      BaseFragment_MembersInjector.injectPref(instance, singletonCImpl.sharedPreferencesProvider.get());
      return instance;
    }

    private AllFenrorexFragment injectAllFenrorexFragment2(AllFenrorexFragment instance) {
      BaseFragment_MembersInjector.injectPref(instance, singletonCImpl.sharedPreferencesProvider.get());
      return instance;
    }

    private ArticleDetailsFragment injectArticleDetailsFragment2(ArticleDetailsFragment instance) {
      BaseFragment_MembersInjector.injectPref(instance, singletonCImpl.sharedPreferencesProvider.get());
      return instance;
    }

    private ArticlesFragment injectArticlesFragment2(ArticlesFragment instance) {
      BaseFragment_MembersInjector.injectPref(instance, singletonCImpl.sharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Returns the instance it was given, and the public caller above ignores that return value.
     */
    private BaseFragment injectBaseFragment2(BaseFragment instance) {
      BaseFragment_MembersInjector.injectPref(instance, singletonCImpl.sharedPreferencesProvider.get());
      return instance;
    }

    private ChakraFenrorexListFragment injectChakraFenrorexListFragment2(
        ChakraFenrorexListFragment instance) {
      BaseFragment_MembersInjector.injectPref(instance, singletonCImpl.sharedPreferencesProvider.get());
      return instance;
    }

    private ChakrasDetailsFragment injectChakrasDetailsFragment2(ChakrasDetailsFragment instance) {
      BaseFragment_MembersInjector.injectPref(instance, singletonCImpl.sharedPreferencesProvider.get());
      return instance;
    }

    private ChakrasFragment injectChakrasFragment2(ChakrasFragment instance) {
      BaseFragment_MembersInjector.injectPref(instance, singletonCImpl.sharedPreferencesProvider.get());
      return instance;
    }

    private ChakrasItemContainerFragment injectChakrasItemContainerFragment2(
        ChakrasItemContainerFragment instance) {
      BaseFragment_MembersInjector.injectPref(instance, singletonCImpl.sharedPreferencesProvider.get());
      return instance;
    }

    private DisclaimerFragment injectDisclaimerFragment2(DisclaimerFragment instance) {
      BaseFragment_MembersInjector.injectPref(instance, singletonCImpl.sharedPreferencesProvider.get());
      return instance;
    }

    private FavouritesFragment injectFavouritesFragment2(FavouritesFragment instance) {
      BaseFragment_MembersInjector.injectPref(instance, singletonCImpl.sharedPreferencesProvider.get());
      return instance;
    }

    private HistoryDetailsFragment injectHistoryDetailsFragment2(HistoryDetailsFragment instance) {
      BaseFragment_MembersInjector.injectPref(instance, singletonCImpl.sharedPreferencesProvider.get());
      return instance;
    }

    private HistoryFragment injectHistoryFragment2(HistoryFragment instance) {
      BaseFragment_MembersInjector.injectPref(instance, singletonCImpl.sharedPreferencesProvider.get());
      return instance;
    }

    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      BaseFragment_MembersInjector.injectPref(instance, singletonCImpl.sharedPreferencesProvider.get());
      return instance;
    }

    private FenrorexCatItemListFragment injectFenrorexCatItemListFragment2(
        FenrorexCatItemListFragment instance) {
      BaseFragment_MembersInjector.injectPref(instance, singletonCImpl.sharedPreferencesProvider.get());
      return instance;
    }

    private FenrorexCategoryFragment injectFenrorexCategoryFragment2(FenrorexCategoryFragment instance) {
      BaseFragment_MembersInjector.injectPref(instance, singletonCImpl.sharedPreferencesProvider.get());
      return instance;
    }

    private FenrorexDetailsFragment injectFenrorexDetailsFragment2(FenrorexDetailsFragment instance) {
      BaseFragment_MembersInjector.injectPref(instance, singletonCImpl.sharedPreferencesProvider.get());
      return instance;
    }

    private OffersFragment injectOffersFragment2(OffersFragment instance) {
      BaseFragment_MembersInjector.injectPref(instance, singletonCImpl.sharedPreferencesProvider.get());
      return instance;
    }

    private PracticeFragment injectPracticeFragment2(PracticeFragment instance) {
      BaseFragment_MembersInjector.injectPref(instance, singletonCImpl.sharedPreferencesProvider.get());
      return instance;
    }

    private PrivacyPolicyFragment injectPrivacyPolicyFragment2(PrivacyPolicyFragment instance) {
      BaseFragment_MembersInjector.injectPref(instance, singletonCImpl.sharedPreferencesProvider.get());
      return instance;
    }

    private TipsFragment injectTipsFragment2(TipsFragment instance) {
      BaseFragment_MembersInjector.injectPref(instance, singletonCImpl.sharedPreferencesProvider.get());
      return instance;
    }

    private YogaDetailsFragment injectYogaDetailsFragment2(YogaDetailsFragment instance) {
      BaseFragment_MembersInjector.injectPref(instance, singletonCImpl.sharedPreferencesProvider.get());
      return instance;
    }

    private YogaFragment injectYogaFragment2(YogaFragment instance) {
      BaseFragment_MembersInjector.injectPref(instance, singletonCImpl.sharedPreferencesProvider.get());
      return instance;
    }

    private YogaListFragment injectYogaListFragment2(YogaListFragment instance) {
      BaseFragment_MembersInjector.injectPref(instance, singletonCImpl.sharedPreferencesProvider.get());
      return instance;
    }
  }

  // Scope placed between the app and the activities. It owns one cached ActivityRetainedLifecycle
  // and creates the activity components beneath it.
  public static final class ActivityRetainedCImpl extends FenrorexApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Passed into child builders and into the SwitchingProvider so they link back to this exact
     * retained scope.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so getActivityRetainedLifecycle() returns one object for the life of
     * this component. A different retained component gets its own lifecycle.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Installs the provider before any child or caller can ask for the lifecycle.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Every activity created under this retained scope gets a new ActivityCBuilder that shares the
     * same singleton and retained parents.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The first call creates the lifecycle through the module factory, and later calls return the
     * cached object.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Provider with a single case: id 0 is the only valid value, and any other id throws
     * AssertionError.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Runs at most once per retained component, because the DoubleCheck wrapper set up in
          // initialize() caches its result.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // App-wide scope. Every provider here is wrapped in DoubleCheck, so each object is created on
  // its first get() and the same instance is returned for the life of this component. Child scopes
  // read these provider fields directly.
  public static final class SingletonCImpl extends FenrorexApp_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final ApplicationModule applicationModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Handed to every activity and fragment that receives member injection, so the whole app uses
     * one instance.
     */
    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<NetworkHelper> networkHelperProvider;

    private Provider<RecentDao> provideRecentDaoProvider;

    /**
     * The single database instance. All six DAO providers obtain their DAO from it, so the first
     * DAO request of any kind creates the database.
     */
    private Provider<AppDatabase> detDatabaseProvider;

    private Provider<RecentVideosDao> provideRecentVideosDaoProvider;

    private Provider<FenrorexOfTheDayDao> provideFenrorexOfTheDayProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Supplies the base URL string, which only the Retrofit provider reads.
     */
    private Provider<String> provideBaseUrlProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<ApiService> provideApiServiceProvider;

    /**
     * Top of the network chain used by repositories. Creating it pulls in ApiService, Retrofit,
     * OkHttpClient and the base URL, each cached in turn.
     */
    private Provider<ApiHelper> provideApiHelperProvider;

    private Provider<FavouriteFenrorexDao> provideFavouriteFenrorexProvider;

    private Provider<HistoryDao> provideHistoryProvider;

    private Provider<ReminderDao> provideReminderDaoProvider;

    /**
     * Stores both modules before initialize(), because the SwitchingProvider cases read them
     * through singletonCImpl when they run.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        ApplicationModule applicationModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.applicationModule = applicationModuleParam;
      initialize(applicationContextModuleParam, applicationModuleParam);

    }

    /**
     * Not cached itself; only case 6 calls it, and that case's DoubleCheck wrapper ensures a
     * single ApiHelperImpl. Example: the first provideApiHelperProvider.get() runs case 6, which
     * calls this method, which asks for ApiService (case 7). That asks for Retrofit (case 8),
     * which asks for OkHttpClient (case 9) and the base URL (case 10), and every result is cached.
     */
    private ApiHelperImpl apiHelperImpl() {
      return new ApiHelperImpl(provideApiServiceProvider.get());
    }

    /**
     * The ids do not follow assignment order; the database has id 3 yet is assigned before
     * RecentVideosDao with id 2. This works because no get() runs inside initialize(), so every
     * field is set before any provider resolves another. A get() called from inside this method
     * could read a field that is still null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final ApplicationModule applicationModuleParam) {
      // DoubleCheck.provider wraps each SwitchingProvider so its object is built once under a lock
      // and then returned from the cache.
      this.sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 0));
      this.networkHelperProvider = DoubleCheck.provider(new SwitchingProvider<NetworkHelper>(singletonCImpl, 1));
      this.detDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 3));
      this.provideRecentVideosDaoProvider = DoubleCheck.provider(new SwitchingProvider<RecentVideosDao>(singletonCImpl, 2));
      this.provideRecentDaoProvider = DoubleCheck.provider(new SwitchingProvider<RecentDao>(singletonCImpl, 4));
      this.provideFenrorexOfTheDayProvider = DoubleCheck.provider(new SwitchingProvider<FenrorexOfTheDayDao>(singletonCImpl, 5));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 9));
      this.provideBaseUrlProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 10));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 8));
      this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 7));
      this.provideApiHelperProvider = DoubleCheck.provider(new SwitchingProvider<ApiHelper>(singletonCImpl, 6));
      this.provideFavouriteFenrorexProvider = DoubleCheck.provider(new SwitchingProvider<FavouriteFenrorexDao>(singletonCImpl, 11));
      this.provideHistoryProvider = DoubleCheck.provider(new SwitchingProvider<HistoryDao>(singletonCImpl, 12));
      this.provideReminderDaoProvider = DoubleCheck.provider(new SwitchingProvider<ReminderDao>(singletonCImpl, 13));
    }

    /**
     * Empty body: the application object receives no members from this component.
     */
    @Override
    public void injectFenrorexApp(FenrorexApp fenrorexApp) {
    }

    /**
     * Returns an empty set, so no value is contributed to this set.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call starts a new retained scope that shares this singleton component.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * One provider class serves all fourteen singleton bindings, with the id chosen in
     * initialize() selecting the case. Each case fetches its own inputs through the other cached
     * providers, so dependencies are resolved on demand.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases that depend on other bindings call the matching provider field instead of building
        // their inputs directly. That is how the single AppDatabase and the single Retrofit are
        // reused.
        switch (id) {
          case 0: // android.content.SharedPreferences 
          // Built from ApplicationModule with the app Context. Because the result is cached, later
          // requests return this same SharedPreferences.
          return (T) ApplicationModule_SharedPreferencesFactory.sharedPreferences(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // health.yoga.fenrorex.utils.NetworkHelper 
          // Constructed directly rather than through a module method. The cached instance is
          // shared by ArticleViewModel, ChakrasViewModel, YogaViewModel and HomeRepository.
          return (T) new NetworkHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // health.yoga.fenrorex.data.database.RecentVideosDao 
          // On first use, fetching the database here triggers case 3, so whichever DAO is
          // requested first causes the AppDatabase to be created.
          return (T) ApplicationModule_ProvideRecentVideosDaoFactory.provideRecentVideosDao(singletonCImpl.applicationModule, singletonCImpl.detDatabaseProvider.get());

          case 3: // health.yoga.fenrorex.data.database.AppDatabase 
          // The only place the AppDatabase is created, and the DoubleCheck wrapper on
          // detDatabaseProvider keeps it to one instance.
          return (T) ApplicationModule_DetDatabaseFactory.detDatabase(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // health.yoga.fenrorex.data.database.RecentDao 
          return (T) ApplicationModule_ProvideRecentDaoFactory.provideRecentDao(singletonCImpl.applicationModule, singletonCImpl.detDatabaseProvider.get());

          case 5: // health.yoga.fenrorex.data.database.FenrorexOfTheDayDao 
          return (T) ApplicationModule_ProvideFenrorexOfTheDayFactory.provideFenrorexOfTheDay(singletonCImpl.applicationModule, singletonCImpl.detDatabaseProvider.get());

          case 6: // health.yoga.fenrorex.data.api.ApiHelper 
          // Passes a new ApiHelperImpl to the module's provideApiHelper, and the wrapping provider
          // caches what that returns.
          return (T) ApplicationModule_ProvideApiHelperFactory.provideApiHelper(singletonCImpl.applicationModule, singletonCImpl.apiHelperImpl());

          case 7: // health.yoga.fenrorex.data.api.ApiService 
          // Depends on the cached Retrofit, so ApiService is built from the same Retrofit that any
          // other caller would get.
          return (T) ApplicationModule_ProvideApiServiceFactory.provideApiService(singletonCImpl.applicationModule, singletonCImpl.provideRetrofitProvider.get());

          case 8: // retrofit2.Retrofit 
          // Needs both the OkHttpClient (case 9) and the base URL (case 10), which resolve first
          // in argument order.
          return (T) ApplicationModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.applicationModule, singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideBaseUrlProvider.get());

          case 9: // OkHttpClient 
          // Depends on no other binding, only on the module.
          return (T) ApplicationModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.applicationModule);

          case 10: // java.lang.String 
          // Base URL supplied by the module and cached like every other singleton here.
          return (T) ApplicationModule_ProvideBaseUrlFactory.provideBaseUrl(singletonCImpl.applicationModule);

          case 11: // health.yoga.fenrorex.data.database.FavouriteFenrorexDao 
          // Cases 11 to 13 follow the same pattern as cases 2, 4 and 5: each DAO comes from the
          // shared AppDatabase.
          return (T) ApplicationModule_ProvideFavouriteFenrorexFactory.provideFavouriteFenrorex(singletonCImpl.applicationModule, singletonCImpl.detDatabaseProvider.get());

          case 12: // health.yoga.fenrorex.data.database.HistoryDao 
          return (T) ApplicationModule_ProvideHistoryFactory.provideHistory(singletonCImpl.applicationModule, singletonCImpl.detDatabaseProvider.get());

          case 13: // health.yoga.fenrorex.data.database.ReminderDao 
          return (T) ApplicationModule_ProvideReminderDaoFactory.provideReminderDao(singletonCImpl.applicationModule, singletonCImpl.detDatabaseProvider.get());

          // Reached only if an id outside 0 to 13 had been assigned in initialize().
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
