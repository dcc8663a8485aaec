/*
 * Supplies the ReminderDao by handing the AppDatabase to ApplicationModule.provideReminderDao.
 */
package health.yoga.fenrorex.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import health.yoga.fenrorex.data.database.AppDatabase;
import health.yoga.fenrorex.data.database.ReminderDao;

public abstract class ApplicationModule_ProvideReminderDaoFactory implements Provider {
  public static ReminderDao provideReminderDao(ApplicationModule instance, AppDatabase dataBase) {
    // The DAO is passed through as is; a null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideReminderDao(dataBase));
  }
}
