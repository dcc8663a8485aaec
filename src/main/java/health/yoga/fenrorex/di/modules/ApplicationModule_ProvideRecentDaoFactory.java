/*
 * Supplies the RecentDao by handing the AppDatabase to ApplicationModule.provideRecentDao.
 */
package health.yoga.fenrorex.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import health.yoga.fenrorex.data.database.AppDatabase;
import health.yoga.fenrorex.data.database.RecentDao;

public abstract class ApplicationModule_ProvideRecentDaoFactory implements Provider {
  public static RecentDao provideRecentDao(ApplicationModule instance, AppDatabase dataBase) {
    // The module's DAO passes through unchanged unless it is null, which throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentDao(dataBase));
  }
}
