/*
 * Holds nothing but an index and maps it to one DAO operation that needs only a SQLiteConnection,
 * run when invoke gets one. Indexes 0 to 3 call the clear helpers for favourites, history, recents
 * and recent videos. The remaining case reads reminders rather than clearing anything.
 */
package app.delegates;

import androidx.sqlite.SQLiteConnection;

import health.yoga.fenrorex.data.database.FavouriteFenrorexDao_Impl;
import health.yoga.fenrorex.data.database.HistoryDao_Impl;
import health.yoga.fenrorex.data.database.RecentDao_Impl;
import health.yoga.fenrorex.data.database.RecentVideosDao_Impl;
import health.yoga.fenrorex.data.database.ReminderDao_Impl;

import kotlin.jvm.functions.Function1;

public final class MultiActionFunction implements Function1 {
    public final int index;

    /**
     * For example, new MultiActionFunction(1) clears history when invoked, while new
     * MultiActionFunction(9) reaches case 4 and reads reminders.
     */
    public MultiActionFunction(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object input) {
        int counter = index;
        // Every index takes a SQLiteConnection, and one outside 0 to 3 runs case 4.
        switch (counter) {
            case 0: {
                SQLiteConnection connection = (SQLiteConnection) input;
                return FavouriteFenrorexDao_Impl.clearFavourites(connection);
            }
            case 1: {
                SQLiteConnection connection = (SQLiteConnection) input;
                return HistoryDao_Impl.clearHistory(connection);
            }
            case 2: {
                SQLiteConnection connection = (SQLiteConnection) input;
                return RecentDao_Impl.clearRecents(connection);
            }
            case 3: {
                SQLiteConnection connection = (SQLiteConnection) input;
                return RecentVideosDao_Impl.clearRecentVideos(connection);
            }
            // An index outside 0 to 3 reads instead of clearing, so a value meant for a clear must
            // stay in that range.
            default:
            case 4: {
                SQLiteConnection connection = (SQLiteConnection) input;
                return ReminderDao_Impl.readReminders(connection);
            }
        }
    }
}
