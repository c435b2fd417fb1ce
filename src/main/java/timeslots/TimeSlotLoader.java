/*
 * Loads the time slots of one schedule item. invoke is called with an open SQLite connection. It
 * prepares a query on TimeSlotEntity and binds the stored id, then maps each result row into a
 * TimeSlot2 and collects them in a list. The statement is closed in a finally block, so it is
 * released even when binding or reading throws.
 */
package timeslots;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import sqlutil.StatementColumns;

public final class TimeSlotLoader implements Function1 {
    public final long scheduleItemId;

    public TimeSlotLoader(long j) {
        this.scheduleItemId = j;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement statement = _connection.prepare("SELECT * FROM TimeSlotEntity WHERE scheduleItemId LIKE ?");
        try {
            // Bind parameters are numbered from 1, so this fills the single placeholder.
            statement.bindLong(1, this.scheduleItemId);
            // Column positions are looked up once by name before stepping, so each row reads by
            // index.
            int idIndex = StatementColumns.columnIndex(statement, "id");
            int scheduleItemIdIndex = StatementColumns.columnIndex(statement, "scheduleItemId");
            int dayOfEventIndex = StatementColumns.columnIndex(statement, "dayOfEvent");
            int startDateIndex = StatementColumns.columnIndex(statement, "startDate");
            int endDateIndex = StatementColumns.columnIndex(statement, "endDate");
            ArrayList arrayList = new ArrayList();
            // step returns false after the last row; a query with no rows returns an empty list.
            while (statement.step()) {
                // Only startDate and endDate are checked with isNull and may be null; id,
                // scheduleItemId and dayOfEvent are read directly.
                arrayList.add(new TimeSlot2(statement.getLong(idIndex), statement.getLong(scheduleItemIdIndex), statement.getText(dayOfEventIndex), statement.isNull(startDateIndex) ? null : statement.getText(startDateIndex), statement.isNull(endDateIndex) ? null : statement.getText(endDateIndex)));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }
}
