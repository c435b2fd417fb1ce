/*
 * Looks up one schedule entry by its id column on the given connection. It returns the entry as a
 * ScheduleEntry, or null when no row matches. The statement is prepared, bound, read for at most
 * one row and closed in finally.
 */
package app.schedule.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import ct.k_2;

import converters.ListConverter;

import yr.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleItemByIdQuery implements l_2 {
    public final long $idPattern;

    public ScheduleItemByIdQuery(long idPattern, ScheduleDao dao) {
        this.$idPattern = idPattern;
    }

    @Override
    public final Object k(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM ScheduleItemEntity WHERE id LIKE ?");
        try {
            _stmt.bindLong(1, this.$idPattern);
            // Column positions are fetched once by name, before stepping, and each getter in the
            // row read uses them as indexes.
            int idIndex = k_2.f(_stmt, "id");
            int activityIdIndex = k_2.f(_stmt, "activityId");
            int stageIdIndex = k_2.f(_stmt, "stageId");
            int nameIndex = k_2.f(_stmt, "name");
            int subtitleIndex = k_2.f(_stmt, "subtitle");
            int descriptionIndex = k_2.f(_stmt, "description");
            int photosIndex = k_2.f(_stmt, "photos");
            int tagsIndex = k_2.f(_stmt, "tags");
            int performerIdsIndex = k_2.f(_stmt, "performerIds");
            ScheduleEntry _result = null;
            // Only the first row is read. With no match, step() returns false and the method
            // returns null.
            if (_stmt.step()) {
                // stageId, subtitle and description are checked with isNull, so a SQL NULL becomes
                // a Java null. photos, tags and performerIds are stored as text and turned back
                // into lists by ListConverter.stringToList.
                _result = new ScheduleEntry(_stmt.getLong(idIndex), _stmt.getLong(activityIdIndex), _stmt.isNull(stageIdIndex) ? null : Long.valueOf(_stmt.getLong(stageIdIndex)), _stmt.getText(nameIndex), _stmt.isNull(subtitleIndex) ? null : _stmt.getText(subtitleIndex), _stmt.isNull(descriptionIndex) ? null : _stmt.getText(descriptionIndex), ListConverter.INSTANCE.stringToList(_stmt.getText(photosIndex)), ListConverter.INSTANCE.stringToList(_stmt.getText(tagsIndex)), ListConverter.INSTANCE.stringToList(_stmt.getText(performerIdsIndex)));
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }
}
