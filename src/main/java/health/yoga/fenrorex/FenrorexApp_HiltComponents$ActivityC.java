package health.yoga.fenrorex;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import health.yoga.fenrorex.views.activities.HomeActivity2_GeneratedInjector;
import health.yoga.fenrorex.views.activities.SupportUsActivity_GeneratedInjector;
import health.yoga.fenrorex.views.activities.VideoPlayerActivity_GeneratedInjector;

/**
 * Activity-scoped component. Each *_GeneratedInjector it extends allows that activity to be
 * injected. An activity without an entry here cannot be injected through this component.
 */
public abstract class FenrorexApp_HiltComponents$ActivityC
    implements
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent,
        HomeActivity2_GeneratedInjector,
        SupportUsActivity_GeneratedInjector,
        VideoPlayerActivity_GeneratedInjector {}
