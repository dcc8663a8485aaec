/*
 * Supplies the FavouriteFenrorexDao by passing the AppDatabase to
 * ApplicationModule.provideFavouriteFenrorex, so the database must be obtained first.
 */
package health.yoga.fenrorex.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import health.yoga.fenrorex.data.database.AppDatabase;
import health.yoga.fenrorex.data.database.FavouriteFenrorexDao;

public abstract class ApplicationModule_ProvideFavouriteFenrorexFactory implements Provider {
  public static FavouriteFenrorexDao provideFavouriteFenrorex(ApplicationModule instance,
      AppDatabase dataBase) {
    // If the module hands back null, checkNotNullFromProvides throws NullPointerException instead
    // of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideFavouriteFenrorex(dataBase));
  }
}
