/*
 * Produces one DAO from a captured AppDatabase_Impl. invoke takes no argument and calls the create
 * method chosen by index. Nothing is cached here, so each invoke repeats that create call.
 */
package app.delegates;

import health.yoga.fenrorex.data.database.AppDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class DatabaseSupplier implements Function0 {
    public final int index;
    public final AppDatabase_Impl database;

    public DatabaseSupplier(AppDatabase_Impl database, int index) {
        this.index = index;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return AppDatabase_Impl.createReminderDao(database);
            case 1:
                return AppDatabase_Impl.createFavouriteFenrorexDao(database);
            case 2:
                return AppDatabase_Impl.createRecentVideosDao(database);
            case 3:
                return AppDatabase_Impl.createRecentDao(database);
            case 4:
                return AppDatabase_Impl.createFenrorexOfTheDayDao(database);
            // Any index outside 0 to 4, for example 5 or -1, yields the history DAO.
            default:
                return AppDatabase_Impl.createHistoryDao(database);
        }
    }
}
