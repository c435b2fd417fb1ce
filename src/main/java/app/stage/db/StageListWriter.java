/*
 * Inserts the stored stage list through the store's insert adapter on the connection it is invoked
 * with and returns Unit. The list reference is kept from construction, so the rows written are
 * whatever it holds when invoked.
 */
package app.stage.db;

import java.util.ArrayList;

import kotlin.Unit;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StageListWriter implements Function1 {
    public final StageStore database;
    public final ArrayList stages;

    public StageListWriter(StageStore storePar, ArrayList arrayListPar) {
        database = storePar;
        stages = arrayListPar;
    }

    @Override
    public final Object invoke(Object obj) {
        final SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        database.insertAdapter.insert(_connection, stages);
        return Unit.INSTANCE;
    }
}
