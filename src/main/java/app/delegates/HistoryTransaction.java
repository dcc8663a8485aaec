/*
 * Defers an insert or a delete of one History row. The constructor captures the DAO and the row.
 * invoke, given a SQLiteConnection, calls insertHistory for index 0 or deleteHistory for any other
 * index, and returns the helper's result unchanged.
 */
package app.delegates;

import androidx.sqlite.SQLiteConnection;

import health.yoga.fenrorex.data.database.History;
import health.yoga.fenrorex.data.database.HistoryDao_Impl;

import kotlin.jvm.functions.Function1;

public final class HistoryTransaction implements Function1 {
    public final int index;
    public final HistoryDao_Impl dao;
    public final History history;

    public HistoryTransaction(HistoryDao_Impl dao, History history, int i) {
        this.index = i;
        this.dao = dao;
        this.history = history;
    }

    @Override
    public final Object invoke(Object input) {
        int counter = index;
        Object receiver = input;
        switch (counter) {
            case 0: {
                HistoryDao_Impl impl = dao;
                History history = this.history;
                // Input that is not a SQLiteConnection throws ClassCastException here, before any
                // write.
                SQLiteConnection connection = (SQLiteConnection) receiver;
                return HistoryDao_Impl.insertHistory(impl, history, connection);
            }
            default: {
                HistoryDao_Impl impl = dao;
                History history = this.history;
                SQLiteConnection connection = (SQLiteConnection) receiver;
                return HistoryDao_Impl.deleteHistory(impl, history, connection);
            }
        }
    }
}
