/*
 * Reads every schedule entry whose activityId column matches the bound value and returns them as a
 * list of ScheduleEntry. Each entry is built column by column, the same way as in the single-id
 * lookup. The statement is closed in finally whether reading succeeds or throws.
 */
package app.schedule.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import ct.k_2;

import java.util.ArrayList;

import converters.ListConverter;

import yr.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleItemsByActivityQuery implements l_2 {
    public final long activityIdPattern;

    public ScheduleItemsByActivityQuery(long activityIdPattern, ScheduleDao dao) {
        this.activityIdPattern = activityIdPattern;
    }

    @Override
    public final Object k(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM ScheduleItemEntity WHERE activityId LIKE ?");
        try {
            _stmt.bindLong(1, this.activityIdPattern);
            // Positions are fetched by name once, outside the row loop, so reading each row costs
            // only indexed getter calls.
            int idIndex = k_2.f(_stmt, "id");
            int activityIdIndex = k_2.f(_stmt, "activityId");
            int stageIdIndex = k_2.f(_stmt, "stageId");
            int nameIndex = k_2.f(_stmt, "name");
            int subtitleIndex = k_2.f(_stmt, "subtitle");
            int descriptionIndex = k_2.f(_stmt, "description");
            int photosIndex = k_2.f(_stmt, "photos");
            int tagsIndex = k_2.f(_stmt, "tags");
            int performerIdsIndex = k_2.f(_stmt, "performerIds");
            // With no matching row the loop never runs, and an empty list, not null, is returned.
            ArrayList _result = new ArrayList();
            while (_stmt.step()) {
                // The nullable columns stageId, subtitle and description become null through
                // isNull checks. The three list columns are text decoded by
                // ListConverter.stringToList.
                _result.add(new ScheduleEntry(_stmt.getLong(idIndex), _stmt.getLong(activityIdIndex), _stmt.isNull(stageIdIndex) ? null : Long.valueOf(_stmt.getLong(stageIdIndex)), _stmt.getText(nameIndex), _stmt.isNull(subtitleIndex) ? null : _stmt.getText(subtitleIndex), _stmt.isNull(descriptionIndex) ? null : _stmt.getText(descriptionIndex), ListConverter.INSTANCE.stringToList(_stmt.getText(photosIndex)), ListConverter.INSTANCE.stringToList(_stmt.getText(tagsIndex)), ListConverter.INSTANCE.stringToList(_stmt.getText(performerIdsIndex))));
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }
}
