package health.yoga.fenrorex;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Per-ViewModel component. It gives HiltViewModelFactory the factories it uses to create view
 * models.
 */
public abstract class FenrorexApp_HiltComponents$ViewModelC
    implements
        ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {}
