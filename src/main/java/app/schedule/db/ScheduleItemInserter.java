/*
 * Writes a list of schedule items through the DAO's insert adapter on the connection it is handed,
 * and returns Unit as its result.
 */
package app.schedule.db;

import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;

import kotlin.Unit;

import yr.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleItemInserter implements l_2 {
    public final ScheduleDao $dao;
    public final ArrayList $items;

    public ScheduleItemInserter(ScheduleDao dao, ArrayList items) {
        this.$dao = dao;
        this.$items = items;
    }

    @Override
    public final Object k(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // The connection is passed through, so the insert runs on whatever connection the caller
        // opened.
        this.$dao.insertAdapter.insert(_connection, this.$items);
        return Unit.INSTANCE;
    }
}
