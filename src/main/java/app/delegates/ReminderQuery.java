/*
 * Defers a reminder update. The constructor captures two flags and a timestamp, and invoke passes
 * them with the SQLiteConnection input to ReminderDao_Impl.updateReminder, returning its result.
 */
package app.delegates;

import androidx.sqlite.SQLiteConnection;

import health.yoga.fenrorex.data.database.ReminderDao_Impl;

import kotlin.jvm.functions.Function1;

public final class ReminderQuery implements Function1 {
    public final boolean flagA;
    public final long timestamp;
    public final boolean flagB;

    /**
     * The constructor takes a, b, t, but the helper receives a, t, b.
     */
    public ReminderQuery(boolean a, boolean b, long t) {
        this.flagA = a;
        this.timestamp = t;
        this.flagB = b;
    }

    @Override
    public final Object invoke(Object input) {
        boolean a = flagA;
        boolean b = flagB;
        long t = timestamp;
        SQLiteConnection connection = (SQLiteConnection) input;
        return ReminderDao_Impl.updateReminder(a, t, b, connection);
    }
}
