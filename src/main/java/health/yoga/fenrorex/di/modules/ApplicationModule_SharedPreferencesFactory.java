/*
 * Supplies SharedPreferences by passing a Context to ApplicationModule.sharedPreferences.
 */
package health.yoga.fenrorex.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class ApplicationModule_SharedPreferencesFactory implements Provider {
  public static SharedPreferences sharedPreferences(ApplicationModule instance, Context context) {
    // The preferences object is returned only if it is non-null; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.sharedPreferences(context));
  }
}
