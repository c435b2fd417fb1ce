/*
 * Loads the schedule items for one activityId, each joined with its time slot and optional stage.
 * The join result is read twice. The first pass gathers item ids and non-null stage ids as map
 * keys, and the statement is reset. The DAO then fills both maps, and the second pass builds each
 * ScheduleEntry and looks up its relations by id.
 */
package app.schedule.query;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import ct.k_2;

import java.util.ArrayList;

import converters.ListConverter;

import androidx.collection.LongSparseArray;

import app.schedule.db.ScheduleEntry;
import app.stage.db.Stage2;
import timeslots.TimeSlot2;

import yr.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleItemsByActivityQuery implements l_2 {
    public final long activityId;
    public final ScheduleDaoImpl dao;

    public ScheduleItemsByActivityQuery(long activityId, ScheduleDaoImpl dao) {
        this.activityId = activityId;
        this.dao = dao;
    }

    @Override
    public final Object k(Object arg) {
        long activityId = this.activityId;
        ScheduleDaoImpl dao = this.dao;
        SQLiteConnection connection = (SQLiteConnection) arg;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        // The inner join keeps only items that have a time slot row, and only ScheduleItemEntity
        // columns are selected.
        SQLiteStatement statement = connection.prepare("SELECT ScheduleItemEntity.* FROM TimeSlotEntity INNER JOIN ScheduleItemEntity ON TimeSlotEntity.scheduleitemid = ScheduleItemEntity.id LEFT JOIN StageEntity ON ScheduleItemEntity.stageId = StageEntity.id WHERE activityId LIKE ?");
        try {
            // activityId fills the single placeholder, which is index 1.
            statement.bindLong(1, activityId);
            // No index here is checked for -1, so every named column is read as present in the
            // result.
            int columnIndexOfId = k_2.f(statement, "id");
            int columnIndexOfActivityId = k_2.f(statement, "activityId");
            int columnIndexOfStageId = k_2.f(statement, "stageId");
            int columnIndexOfName = k_2.f(statement, "name");
            int columnIndexOfSubtitle = k_2.f(statement, "subtitle");
            int columnIndexOfDescription = k_2.f(statement, "description");
            int columnIndexOfPhotos = k_2.f(statement, "photos");
            int columnIndexOfTags = k_2.f(statement, "tags");
            int columnIndexOfPerformerIds = k_2.f(statement, "performerIds");
            // Keys start with null values; duplicate ids share one key, so three rows on stage 2
            // add stage 2 once.
            LongSparseArray<TimeSlot2> timeSlot = new LongSparseArray<>();
            LongSparseArray<Stage2> stage = new LongSparseArray<>();
            while (statement.step()) {
                timeSlot.put(statement.getLong(columnIndexOfId), null);
                Long value = statement.isNull(columnIndexOfStageId) ? null : Long.valueOf(statement.getLong(columnIndexOfStageId));
                if (value != null) {
                    stage.put(value, null);
                }
            }
            // Rewinds so the second loop sees the same rows after the maps are filled.
            statement.reset();
            dao.fillTimeSlots(connection, timeSlot);
            dao.fillStages(connection, stage);
            ArrayList result = new ArrayList();
            while (statement.step()) {
                // stageId, subtitle and description become null when the cell is NULL; the three
                // list columns are converted from stored text by ListConverter.
                ScheduleEntry scheduleEntry = new ScheduleEntry(statement.getLong(columnIndexOfId), statement.getLong(columnIndexOfActivityId), statement.isNull(columnIndexOfStageId) ? null : Long.valueOf(statement.getLong(columnIndexOfStageId)), statement.getText(columnIndexOfName), statement.isNull(columnIndexOfSubtitle) ? null : statement.getText(columnIndexOfSubtitle), statement.isNull(columnIndexOfDescription) ? null : statement.getText(columnIndexOfDescription), ListConverter.INSTANCE.stringToList(statement.getText(columnIndexOfPhotos)), ListConverter.INSTANCE.stringToList(statement.getText(columnIndexOfTags)), ListConverter.INSTANCE.stringToList(statement.getText(columnIndexOfPerformerIds)));
                TimeSlot2 slot = timeSlot.get(statement.getLong(columnIndexOfId));
                // An item id the fill left unmapped fails the whole load rather than yielding a
                // partial list.
                if (slot == null) {
                    throw new IllegalStateException("Relationship item 'timeSlot' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'id' and entityColumn named 'scheduleItemId'.");
                }
                Long stageId = statement.isNull(columnIndexOfStageId) ? null : statement.getLong(columnIndexOfStageId);
                // A stage id not filled in by the DAO still yields a null stage, because its
                // placeholder value is null.
                result.add(new ScheduleItemTimeSlotStageJoined(scheduleEntry, slot, stageId != null ? stage.get(stageId) : null));
            }
            // The statement is closed on both the normal and the failure path, and a failure is
            // rethrown unchanged.
            statement.close();
            return result;
        } catch (Throwable th) {
            statement.close();
            throw th;
        }
    }
}
