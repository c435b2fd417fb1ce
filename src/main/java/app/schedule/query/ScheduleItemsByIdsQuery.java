/*
 * Loads the schedule items whose ids are bound into a caller-built SQL string, each joined with
 * its time slot and optional stage. The ids are bound first, and a first pass over the rows
 * collects item ids and non-null stage ids. After a reset and the DAO fills, a second pass builds
 * each entry and attaches its relations by id.
 */
package app.schedule.query;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import ct.k_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import converters.ListConverter;

import androidx.collection.LongSparseArray;

import app.schedule.db.ScheduleEntry;
import app.stage.db.Stage2;
import timeslots.TimeSlot2;

import yr.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleItemsByIdsQuery implements l_2 {
    public final String sql;
    public final List ids;
    public final ScheduleDaoImpl dao;

    public ScheduleItemsByIdsQuery(String sql, List ids, ScheduleDaoImpl dao) {
        this.sql = sql;
        this.ids = ids;
        this.dao = dao;
    }

    @Override
    public final Object k(Object arg) {
        List ids = this.ids;
        ScheduleDaoImpl dao = this.dao;
        SQLiteConnection connection = (SQLiteConnection) arg;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        SQLiteStatement statement = connection.prepare(sql);
        try {
            Iterator it = ids.iterator();
            // Binds ids in list order from index 1, so ids [4, 9] become bindLong(1, 4) and
            // bindLong(2, 9); sql needs one placeholder per id, and an empty list binds nothing.
            int index = 1;
            while (it.hasNext()) {
                // Each element is cast to Number, so a non-numeric entry throws ClassCastException
                // before any row is read.
                statement.bindLong(index, ((Number) it.next()).longValue());
                index++;
            }
            // No -1 check follows, so the result must contain every named column.
            int columnIndexOfId = k_2.f(statement, "id");
            int columnIndexOfActivityId = k_2.f(statement, "activityId");
            int columnIndexOfStageId = k_2.f(statement, "stageId");
            int columnIndexOfName = k_2.f(statement, "name");
            int columnIndexOfSubtitle = k_2.f(statement, "subtitle");
            int columnIndexOfDescription = k_2.f(statement, "description");
            int columnIndexOfPhotos = k_2.f(statement, "photos");
            int columnIndexOfTags = k_2.f(statement, "tags");
            int columnIndexOfPerformerIds = k_2.f(statement, "performerIds");
            // Keys start with null values; an id or stage id seen on several rows is stored once.
            LongSparseArray<TimeSlot2> timeSlot = new LongSparseArray<>();
            LongSparseArray<Stage2> stage = new LongSparseArray<>();
            while (statement.step()) {
                timeSlot.put(statement.getLong(columnIndexOfId), null);
                Long value = statement.isNull(columnIndexOfStageId) ? null : Long.valueOf(statement.getLong(columnIndexOfStageId));
                if (value != null) {
                    stage.put(value, null);
                }
            }
            // Rewinds so the rows can be read again once the relation maps hold values.
            statement.reset();
            // Both maps must be filled before the second loop, which reads them by key.
            dao.fillTimeSlots(connection, timeSlot);
            dao.fillStages(connection, stage);
            ArrayList result = new ArrayList();
            while (statement.step()) {
                // Nullable columns become null when the cell is NULL; list columns are converted
                // from stored text by ListConverter.
                ScheduleEntry scheduleEntry = new ScheduleEntry(statement.getLong(columnIndexOfId), statement.getLong(columnIndexOfActivityId), statement.isNull(columnIndexOfStageId) ? null : Long.valueOf(statement.getLong(columnIndexOfStageId)), statement.getText(columnIndexOfName), statement.isNull(columnIndexOfSubtitle) ? null : statement.getText(columnIndexOfSubtitle), statement.isNull(columnIndexOfDescription) ? null : statement.getText(columnIndexOfDescription), ListConverter.INSTANCE.stringToList(statement.getText(columnIndexOfPhotos)), ListConverter.INSTANCE.stringToList(statement.getText(columnIndexOfTags)), ListConverter.INSTANCE.stringToList(statement.getText(columnIndexOfPerformerIds)));
                TimeSlot2 slot = timeSlot.get(statement.getLong(columnIndexOfId));
                // A missing time slot for any id aborts the whole load.
                if (slot == null) {
                    throw new IllegalStateException("Relationship item 'timeSlot' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'id' and entityColumn named 'scheduleItemId'.");
                }
                Long stageId = statement.isNull(columnIndexOfStageId) ? null : statement.getLong(columnIndexOfStageId);
                // Rows without a stage id, or whose stage the fill did not resolve, get a null
                // stage.
                result.add(new ScheduleItemTimeSlotStageJoined(scheduleEntry, slot, stageId != null ? stage.get(stageId) : null));
            }
            // Closed on success here and in the catch on failure before rethrowing.
            statement.close();
            return result;
        } catch (Throwable th) {
            statement.close();
            throw th;
        }
    }
}
