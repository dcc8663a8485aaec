/*
 * Supplies the base URL string from ApplicationModule.provideBaseUrl.
 */
package health.yoga.fenrorex.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class ApplicationModule_ProvideBaseUrlFactory implements Provider {
  public static String provideBaseUrl(ApplicationModule instance) {
    // A null URL from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl());
  }
}
