package app.delegates;

import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.internal.NavControllerImpl;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

import health.yoga.fenrorex.data.database.FavouriteFenrorexDao_Impl;
import health.yoga.fenrorex.data.database.FenrorexOfTheDayDao_Impl;
import health.yoga.fenrorex.data.database.RecentDao_Impl;
import health.yoga.fenrorex.data.database.RecentVideosDao_Impl;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Binds one string argument to an operation chosen by index. The input given to invoke must match
 * that branch's cast.
 */
public final class DaoQueryAction implements Function1 {
    public final int index;
    /**
     * For indices 0 to 4 and the default this is handed to DAO or database helpers as SQL text.
     * For 5 and 6 it feeds navigation helpers instead.
     */
    public final String argument;

    public DaoQueryAction(String argument, int i) {
        this.index = i;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object input) {
        int counter = index;
        Object receiver = input;
        // Expected inputs: 0 to 4 take a SQLiteConnection, 5 a kotlin Pair, 6 a String and the
        // default a SupportSQLiteDatabase. Any other input type throws ClassCastException.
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
            default:
            case 4: {
                String query = argument;
                SQLiteConnection connection = (SQLiteConnection) receiver;
                return RecentVideosDao_Impl.readRecentVideos(query, connection);
            }
        }
    }
}
