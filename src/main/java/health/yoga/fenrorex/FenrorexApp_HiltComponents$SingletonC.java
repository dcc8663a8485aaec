package health.yoga.fenrorex;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Root component, built in Hilt_FenrorexApp. It injects FenrorexApp and supplies the builder for the
 * retained component.
 */
public abstract class FenrorexApp_HiltComponents$SingletonC
    implements
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent,
        FenrorexApp_GeneratedInjector {}
