/*
 * Turns an insert or a delete of one favourite into a one-argument function whose input must be a
 * SQLiteConnection. Index 0 inserts and any other index deletes. Both paths pass the captured DAO
 * and row to static helpers on FavouriteFenrorexDao_Impl and return the helper's result.
 */
package app.delegates;

import androidx.sqlite.SQLiteConnection;

import health.yoga.fenrorex.data.database.FavouriteFenrorex;
import health.yoga.fenrorex.data.database.FavouriteFenrorexDao_Impl;

import kotlin.jvm.functions.Function1;

/**
 * Captures a DAO and one FavouriteFenrorex row, so the write runs later against whatever connection
 * invoke receives.
 */
public final class FavouriteFenrorexTransaction implements Function1 {
    /**
     * Only 0 is special here: 1, -1 and 5 all lead to deleteFavourite.
     */
    public final int index;
    public final FavouriteFenrorexDao_Impl dao;
    public final FavouriteFenrorex fenrorex;

    public FavouriteFenrorexTransaction(FavouriteFenrorexDao_Impl dao, FavouriteFenrorex fenrorex, int i) {
        this.index = i;
        this.dao = dao;
        this.fenrorex = fenrorex;
    }

    @Override
    public final Object invoke(Object input) {
        int counter = index;
        Object receiver = input;
        switch (counter) {
            case 0: {
                FavouriteFenrorexDao_Impl impl = dao;
                FavouriteFenrorex fenrorex = this.fenrorex;
                // Input that is not a SQLiteConnection throws ClassCastException here, before the
                // helper runs.
                SQLiteConnection connection = (SQLiteConnection) receiver;
                return FavouriteFenrorexDao_Impl.insertFavourite(impl, fenrorex, connection);
            }
            default: {
                FavouriteFenrorexDao_Impl impl = dao;
                FavouriteFenrorex fenrorex = this.fenrorex;
                SQLiteConnection connection = (SQLiteConnection) receiver;
                return FavouriteFenrorexDao_Impl.deleteFavourite(impl, fenrorex, connection);
            }
        }
    }
}
