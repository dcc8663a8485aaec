/*
 * Wraps one of five DAO read helpers as a Kotlin one-argument function, so a read can be set up
 * now and run later against the SQLiteConnection passed to invoke. The constructor fixes the
 * string argument and the index. invoke picks the helper by index and hands it that argument plus
 * the connection, returning the helper's result unchanged.
 */
package app.delegates;

import androidx.sqlite.SQLiteConnection;

import health.yoga.fenrorex.data.database.FavouriteFenrorexDao_Impl;
import health.yoga.fenrorex.data.database.FenrorexOfTheDayDao_Impl;
import health.yoga.fenrorex.data.database.RecentDao_Impl;
import health.yoga.fenrorex.data.database.RecentVideosDao_Impl;

import kotlin.jvm.functions.Function1;

public final class DaoQueryAction implements Function1 {
    /**
     * Picks the helper: 0 calls readAllFavourites, 1 countFavourites, 2 readFenrorexOfTheDay, 3
     * readRecents, and anything else readRecentVideos.
     */
    public final int index;
    /**
     * The SQL text handed to the chosen DAO read helper; for index 2, the day key that
     * readFenrorexOfTheDay binds.
     */
    public final String argument;

    /**
     * The argument comes first and the index second. For example, new DaoQueryAction(sql, 3) later
     * runs readRecents(sql, connection) on whatever connection invoke receives.
     */
    public DaoQueryAction(String argument, int i) {
        this.index = i;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object input) {
        int counter = index;
        Object receiver = input;
        // Every index takes a SQLiteConnection, and one outside 0 to 3 runs case 4. Any other
        // input type throws ClassCastException.
        switch (counter) {
            case 0: {
                String query = argument;
                SQLiteConnection connection = (SQLiteConnection) receiver;
                return FavouriteFenrorexDao_Impl.readAllFavourites(query, connection);
            }
            case 1: {
                String query = argument;
                SQLiteConnection connection = (SQLiteConnection) receiver;
                return FavouriteFenrorexDao_Impl.countFavourites(query, connection);
            }
            case 2: {
                String query = argument;
                SQLiteConnection connection = (SQLiteConnection) receiver;
                return FenrorexOfTheDayDao_Impl.readFenrorexOfTheDay(query, connection);
            }
            case 3: {
                String query = argument;
                SQLiteConnection connection = (SQLiteConnection) receiver;
                return RecentDao_Impl.readRecents(query, connection);
            }
            // Because default falls into the case 4 body, an index such as 7 or -1 gives the same
            // result as 4.
            default:
            case 4: {
                String query = argument;
                SQLiteConnection connection = (SQLiteConnection) receiver;
                return RecentVideosDao_Impl.readRecentVideos(query, connection);
            }
        }
    }
}
