/*
 * Captures two long bounds and defers a history query over them until invoke supplies a
 * SQLiteConnection. The index picks between reading the rows and totalling them, and the helper's
 * result is returned as is.
 */
package app.delegates;

import androidx.sqlite.SQLiteConnection;

import health.yoga.fenrorex.data.database.HistoryDao_Impl;

import kotlin.jvm.functions.Function1;

public final class HistoryRangeQuery implements Function1 {
    public final int index;
    public final long firstValue;
    public final long secondValue;

    /**
     * The bounds reach both helpers in constructor order, first before second, so swapping them at
     * the call site swaps them in the query as well.
     */
    public HistoryRangeQuery(long first, long second, int i) {
        this.index = i;
        this.firstValue = first;
        this.secondValue = second;
    }

    @Override
    public final Object invoke(Object input) {
        int counter = index;
        Object receiver = input;
        switch (counter) {
            case 0: {
                long first = firstValue;
                long second = secondValue;
                SQLiteConnection connection = (SQLiteConnection) receiver;
                return HistoryDao_Impl.readHistoryBetween(first, second, connection);
            }
            // Any index other than 0 totals the matching rows' durations instead of reading them.
            default: {
                long first = firstValue;
                long second = secondValue;
                SQLiteConnection connection = (SQLiteConnection) receiver;
                return HistoryDao_Impl.readTotalDurationBetween(first, second, connection);
            }
        }
    }
}
