/*
 * Supplies the AppDatabase by delegating to ApplicationModule.detDatabase with a Context, and
 * rejects a null result.
 */
package health.yoga.fenrorex.di.modules;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import health.yoga.fenrorex.data.database.AppDatabase;

public abstract class ApplicationModule_DetDatabaseFactory implements Provider {
  public static AppDatabase detDatabase(ApplicationModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null and
    // otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.detDatabase(context));
  }
}
