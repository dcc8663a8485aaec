package app.delegates;

import android.content.Context;
import android.view.View;

import androidx.navigation.ActivityNavigator;
import androidx.navigation.AnimBuilder;
import androidx.navigation.NavController;
import androidx.navigation.NavControllerViewModelKt;
import androidx.navigation.NavDeepLinkBuilder;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.Navigation;
import androidx.navigation.Navigator;
import androidx.navigation.PopUpToBuilder;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.internal.NavBackStackEntryImpl;
import androidx.navigation.internal.NavControllerImpl;
import androidx.room.TransactorKt;
import androidx.room.TriggerBasedInvalidationTracker;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

import health.yoga.fenrorex.data.database.FavouriteFenrorexDao_Impl;
import health.yoga.fenrorex.data.database.HistoryDao_Impl;
import health.yoga.fenrorex.data.database.RecentDao_Impl;
import health.yoga.fenrorex.data.database.RecentVideosDao_Impl;
import health.yoga.fenrorex.data.database.ReminderDao_Impl;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/**
 * index alone selects the operation; the object passed to invoke is the only data used.
 */
public final class MultiActionFunction implements Function1 {
    public final int index;

    public MultiActionFunction(int i) {
        this.index = i;
    }

    /**
     * Casting happens per call, so an instance fed a different input type fails at invoke time.
     */
    @Override
    public final Object invoke(Object input) {
        int counter = index;
        // Inputs by index: 0 to 4 take a SQLiteConnection, 5 and 6 a SQLiteStatement, and 7, 8, 12
        // and 13 a Context. 9 takes an AnimBuilder, 10 a PopUpToBuilder, and 11, 20 and 21
        // CreationExtras. 14, 15, 22, 24 and 25 take a NavDestination, 16 and 17 a View, 18 and 23
        // a NavOptionsBuilder, 19 a Pair and 26 a SupportSQLiteDatabase.
        switch (counter) {
            // 0 to 3 call the DAO clear helpers, but 4 reads reminders, so these indices do not
            // follow one pattern.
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
            default:
            case 4: {
                SQLiteConnection connection = (SQLiteConnection) input;
                return ReminderDao_Impl.readReminders(connection);
            }
        }
    }
}
