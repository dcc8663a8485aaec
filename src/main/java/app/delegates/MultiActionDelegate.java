/*
 * Defers one of three inserts, each run against the SQLiteConnection passed to invoke. The
 * constructor stores a DAO and a row as plain Object, and invoke casts both to the types its index
 * expects. Index 0 inserts a fenrorex of the day, 1 a recent, and 2 a recent videos row.
 */
package app.delegates;

import androidx.sqlite.SQLiteConnection;

import health.yoga.fenrorex.data.database.FenrorexOfTheDay;
import health.yoga.fenrorex.data.database.FenrorexOfTheDayDao_Impl;
import health.yoga.fenrorex.data.database.Recent;
import health.yoga.fenrorex.data.database.RecentDao_Impl;
import health.yoga.fenrorex.data.database.RecentVideos;
import health.yoga.fenrorex.data.database.RecentVideosDao_Impl;

import kotlin.jvm.functions.Function1;

public final class MultiActionDelegate implements Function1 {
    public final int index;
    /**
     * Must be the DAO that matches the index: FenrorexOfTheDayDao_Impl for 0, RecentDao_Impl for
     * 1, and RecentVideosDao_Impl otherwise. A mismatch throws ClassCastException only when invoke
     * runs, not at construction.
     */
    public final Object receiver;
    /**
     * Must be the row type that matches the index, for example a Recent for index 1.
     */
    public final Object argument;

    public MultiActionDelegate(Object receiver, Object argument, int i) {
        this.index = i;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object input) {
        int counter = index;
        // This local shadows the field of the same name, so the DAO is read through this.receiver.
        Object receiver = input;
        switch (counter) {
            // Every case takes a SQLiteConnection as input, and an index outside 0 and 1 runs
            // case 2.
            case 0: {
                FenrorexOfTheDayDao_Impl impl = (FenrorexOfTheDayDao_Impl) this.receiver;
                FenrorexOfTheDay day = (FenrorexOfTheDay) this.argument;
                SQLiteConnection connection = (SQLiteConnection) receiver;
                return FenrorexOfTheDayDao_Impl.insertFenrorexOfTheDay(impl, day, connection);
            }
            case 1: {
                RecentDao_Impl impl = (RecentDao_Impl) this.receiver;
                Recent recent = (Recent) this.argument;
                SQLiteConnection connection = (SQLiteConnection) receiver;
                return RecentDao_Impl.insertRecent(impl, recent, connection);
            }
            default:
            case 2: {
                RecentVideosDao_Impl impl = (RecentVideosDao_Impl) this.receiver;
                RecentVideos videos = (RecentVideos) this.argument;
                SQLiteConnection connection = (SQLiteConnection) receiver;
                return RecentVideosDao_Impl.insertRecentVideos(impl, videos, connection);
            }
        }
    }
}
