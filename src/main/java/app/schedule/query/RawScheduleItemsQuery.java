/*
 * Runs a caller-supplied SQL query, given as sql plus a RoomRawQuery that binds its arguments, and
 * turns each row into a ScheduleItemTimeSlotStageJoined. The result is read twice. The first pass
 * collects item ids and non-null stage ids as keys, and then the statement is reset. The DAO then
 * fills the time slot and stage for those keys, and the second pass builds each schedule entry and
 * pairs it with the loaded relations. Because the query text is arbitrary, a column may be absent:
 * nullable and numeric columns then fall back to null or 0, while required text columns throw.
 */
package app.schedule.query;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import ct.k_2;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomRawQuery;

import converters.ListConverter;

import androidx.collection.LongSparseArray;

import app.schedule.db.ScheduleEntry;
import app.stage.db.Stage2;
import timeslots.TimeSlot2;

import yr.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class RawScheduleItemsQuery implements l_2 {
    public final String sql;
    public final RoomRawQuery query;
    public final ScheduleDaoImpl dao;

    public RawScheduleItemsQuery(String sql, RoomRawQuery query, ScheduleDaoImpl dao) {
        this.sql = sql;
        this.query = query;
        this.dao = dao;
    }

    @Override
    public final Object k(Object arg) {
        RoomRawQuery query = this.query;
        ScheduleDaoImpl dao = this.dao;
        SQLiteConnection connection = (SQLiteConnection) arg;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        SQLiteStatement statement = connection.prepare(sql);
        try {
            // The binding function from the RoomRawQuery writes the caller's arguments into the
            // prepared statement before any row is read.
            query.getBindingFunction().invoke(statement);
            // Column indexes are looked up once by name; the code below treats -1 as a column that
            // is not in the result.
            int columnIndexOfId = k_2.e(statement, "id");
            int columnIndexOfActivityId = k_2.b(statement, "activityId");
            int columnIndexOfStageId = k_2.b(statement, "stageId");
            int columnIndexOfName = k_2.b(statement, "name");
            int columnIndexOfSubtitle = k_2.b(statement, "subtitle");
            int columnIndexOfDescription = k_2.b(statement, "description");
            int columnIndexOfPhotos = k_2.b(statement, "photos");
            int columnIndexOfTags = k_2.b(statement, "tags");
            int columnIndexOfPerformerIds = k_2.b(statement, "performerIds");
            // Keys are item or stage ids and values start as null placeholders; repeated ids
            // collapse into one key, so rows with ids 5 and 7 that both have stageId 2 leave
            // timeSlot keys {5, 7} and stage keys {2}.
            LongSparseArray<TimeSlot2> timeSlot = new LongSparseArray<>();
            LongSparseArray<Stage2> stage = new LongSparseArray<>();
            while (statement.step()) {
                timeSlot.put(statement.getLong(columnIndexOfId), null);
                Long value = (columnIndexOfStageId == -1 || statement.isNull(columnIndexOfStageId)) ? null : Long.valueOf(statement.getLong(columnIndexOfStageId));
                if (value != null) {
                    stage.put(value, null);
                }
            }
            // Rewinds the statement so the second loop reads the same rows again after the
            // relation maps are filled.
            statement.reset();
            // Both fills must run before the second pass, since it reads the relation values by
            // key from these maps.
            dao.fillTimeSlots(connection, timeSlot);
            dao.fillStages(connection, stage);
            ArrayList result = new ArrayList();
            while (statement.step()) {
                // Absent id or activityId columns yield 0 rather than an error.
                long activityId = 0L;
                long id = columnIndexOfId == -1 ? 0L : statement.getLong(columnIndexOfId);
                if (columnIndexOfActivityId != -1) {
                    activityId = statement.getLong(columnIndexOfActivityId);
                }
                Long stageIdValue = (columnIndexOfStageId == -1 || statement.isNull(columnIndexOfStageId)) ? null : Long.valueOf(statement.getLong(columnIndexOfStageId));
                // name, photos, tags and performerIds are non-null fields, so an absent column
                // throws instead of defaulting.
                if (columnIndexOfName == -1) {
                    throw new IllegalStateException("Missing column 'name' for a NON-NULL value, column not found in result.");
                }
                String name = statement.getText(columnIndexOfName);
                String subtitle = (columnIndexOfSubtitle == -1 || statement.isNull(columnIndexOfSubtitle)) ? null : statement.getText(columnIndexOfSubtitle);
                String description = (columnIndexOfDescription == -1 || statement.isNull(columnIndexOfDescription)) ? null : statement.getText(columnIndexOfDescription);
                if (columnIndexOfPhotos == -1) {
                    throw new IllegalStateException("Missing column 'photos' for a NON-NULL value, column not found in result.");
                }
                // Stored text is converted to a list through ListConverter, the same way for all
                // three list columns.
                List photos = ListConverter.INSTANCE.stringToList(statement.getText(columnIndexOfPhotos));
                if (columnIndexOfTags == -1) {
                    throw new IllegalStateException("Missing column 'tags' for a NON-NULL value, column not found in result.");
                }
                List tags = ListConverter.INSTANCE.stringToList(statement.getText(columnIndexOfTags));
                if (columnIndexOfPerformerIds == -1) {
                    throw new IllegalStateException("Missing column 'performerIds' for a NON-NULL value, column not found in result.");
                }
                List performerIds = ListConverter.INSTANCE.stringToList(statement.getText(columnIndexOfPerformerIds));
                ScheduleEntry scheduleEntry = new ScheduleEntry(id, activityId, stageIdValue, name, subtitle, description, photos, tags, performerIds);
                TimeSlot2 slot = timeSlot.get(statement.getLong(columnIndexOfId));
                // Every item must have a time slot; if the fill left an id mapped to null, the
                // whole query fails instead of returning a partial list.
                if (slot == null) {
                    throw new IllegalStateException("Relationship item 'timeSlot' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'id' and entityColumn named 'scheduleItemId'.");
                }
                Long stageId;
                if (columnIndexOfStageId == -1 || statement.isNull(columnIndexOfStageId)) {
                    stageId = null;
                } else {
                    stageId = statement.getLong(columnIndexOfStageId);
                }
                // A null stage id gives a null stage, and a stage id that the fill did not resolve
                // also gives null because its placeholder value is null.
                result.add(new ScheduleItemTimeSlotStageJoined(scheduleEntry, slot, stageId != null ? stage.get(stageId) : null));
            }
            // Closed here on success and in the catch on failure, where the same throwable is
            // rethrown.
            statement.close();
            return result;
        } catch (Throwable th) {
            statement.close();
            throw th;
        }
    }
}
