/*
 * Builds Retrofit from the OkHttpClient and the base URL string, which come from their own
 * factories, through ApplicationModule.provideRetrofit.
 */
package health.yoga.fenrorex.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class ApplicationModule_ProvideRetrofitFactory implements Provider {
  public static Retrofit provideRetrofit(ApplicationModule instance, OkHttpClient okHttpClient,
      String baseUrl) {
    // A null Retrofit from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, baseUrl));
  }
}
