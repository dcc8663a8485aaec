/*
 * Builds the ApiService from a Retrofit instance through ApplicationModule.provideApiService.
 */
package health.yoga.fenrorex.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import health.yoga.fenrorex.data.api.ApiService;

import retrofit2.Retrofit;

public abstract class ApplicationModule_ProvideApiServiceFactory implements Provider {
  public static ApiService provideApiService(ApplicationModule instance, Retrofit retrofit) {
    // The module's result is returned as is unless it is null, in which case a
    // NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(retrofit));
  }
}
