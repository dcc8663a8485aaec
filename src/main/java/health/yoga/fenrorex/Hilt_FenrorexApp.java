/*
 * Builds the Dagger singleton component on demand through ApplicationComponentManager, then
 * injects the application's own fields from that component in onCreate, before the framework's
 * Application.onCreate runs.
 */
package health.yoga.fenrorex;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for FenrorexApp. It owns the singleton Hilt component and injects the application
 * itself before any other startup work.
 */
public abstract class Hilt_FenrorexApp extends Application implements GeneratedComponentManagerHolder {
  private boolean injected;
  /**
   * The supplier builds the component when it is requested and passes this application instance in
   * as the context for ApplicationContextModule.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public Object get() {
        return DaggerFenrorexApp_HiltComponents_SingletonC.builder()
            .applicationContextModule(new ApplicationContextModule(Hilt_FenrorexApp.this))
            .build();
      }
    });

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void hiltInternalInject() {
    // The injected flag turns repeated calls into no-ops, so fields are injected at most once even
    // if this method runs again.
    if (!injected) {
      injected = true;
      ((FenrorexApp_GeneratedInjector) generatedComponent()).injectFenrorexApp(UnsafeCasts.<FenrorexApp>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate so that injected fields are ready for everything that
    // runs from here on.
    hiltInternalInject();
    super.onCreate();
  }
}
