/*
 * Runs a caller-supplied SQL string on the given connection and collects every result row into a
 * list. Each row is turned into a schedule item by the DAO's toScheduleItem.
 */
package app.schedule.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import androidx.room.RoomRawQuery;

import yr.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class RawQueryList implements l_2 {
    public final String $sql;
    public final RoomRawQuery $statement;
    public final ScheduleDao $dao;

    public RawQueryList(String sql, RoomRawQuery statement, ScheduleDao dao) {
        this.$sql = sql;
        this.$statement = statement;
        this.$dao = dao;
    }

    @Override
    public final Object k(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement _stmt = _connection.prepare(this.$sql);
        try {
            // Arguments are bound by the RoomRawQuery's own binding function, so its bindings must
            // fit the placeholders in the SQL string.
            this.$statement.getBindingFunction().invoke(_stmt);
            ArrayList _result = new ArrayList();
            // With no rows, step() is false at once and an empty list is returned, not null.
            while (_stmt.step()) {
                _result.add(this.$dao.toScheduleItem(_stmt));
            }
            return _result;
        } finally {
            // Closing in finally releases the statement even when binding or row mapping throws.
            _stmt.close();
        }
    }
}
