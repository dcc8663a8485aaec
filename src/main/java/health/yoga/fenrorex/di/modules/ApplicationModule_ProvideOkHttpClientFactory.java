/*
 * Supplies the OkHttpClient from ApplicationModule.provideOkHttpClient, which takes no
 * dependencies.
 */
package health.yoga.fenrorex.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public abstract class ApplicationModule_ProvideOkHttpClientFactory implements Provider {
  public static OkHttpClient provideOkHttpClient(ApplicationModule instance) {
    // A null client is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
