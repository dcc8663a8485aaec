/*
 * Supplies the HistoryDao by handing the AppDatabase to ApplicationModule.provideHistory.
 */
package health.yoga.fenrorex.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import health.yoga.fenrorex.data.database.AppDatabase;
import health.yoga.fenrorex.data.database.HistoryDao;

public abstract class ApplicationModule_ProvideHistoryFactory implements Provider {
  public static HistoryDao provideHistory(ApplicationModule instance, AppDatabase dataBase) {
    // A null DAO from the module is turned into a NullPointerException rather than passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideHistory(dataBase));
  }
}
