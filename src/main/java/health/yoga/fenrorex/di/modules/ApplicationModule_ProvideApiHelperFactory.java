/*
 * Supplies the ApiHelper binding by passing an ApiHelperImpl to
 * ApplicationModule.provideApiHelper.
 */
package health.yoga.fenrorex.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import health.yoga.fenrorex.data.api.ApiHelper;
import health.yoga.fenrorex.data.api.ApiHelperImpl;

public abstract class ApplicationModule_ProvideApiHelperFactory implements Provider {
  public static ApiHelper provideApiHelper(ApplicationModule instance, ApiHelperImpl appApiHelper) {
    // A null result from the module method causes a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideApiHelper(appApiHelper));
  }
}
