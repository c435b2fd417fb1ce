package app.schedule.query;

import ct.k_2;

import java.util.ArrayList;

import perf.PerfUtils;

import r.n_2;

import app.schedule.db.ScheduleEntry;
import app.stage.db.Stage;
import timeslots.TimeSlot;

import yr.l_2;

import zr.Intrinsics;

/**
 * Loads every schedule item whose activityId matches, joined with its time slot and optional
 * stage.
 */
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
        x5.a_2 connection = (x5.a_2) arg;
        Intrinsics.e(connection, "_connection");
        // The inner join drops items that have no time slot and repeats an item once per matching
        // slot. The left join keeps items whose stageId has no stage row.
        x5.c_2 statement = connection.v1("SELECT ScheduleItemEntity.* FROM TimeSlotEntity INNER JOIN ScheduleItemEntity ON TimeSlotEntity.scheduleitemid = ScheduleItemEntity.id LEFT JOIN StageEntity ON ScheduleItemEntity.stageId = StageEntity.id WHERE activityId LIKE ?");
        try {
            statement.v(1, activityId);
            int columnIndexOfId = k_2.f(statement, "id");
            int columnIndexOfActivityId = k_2.f(statement, "activityId");
            int columnIndexOfStageId = k_2.f(statement, "stageId");
            int columnIndexOfName = k_2.f(statement, "name");
            int columnIndexOfSubtitle = k_2.f(statement, "subtitle");
            int columnIndexOfDescription = k_2.f(statement, "description");
            int columnIndexOfPhotos = k_2.f(statement, "photos");
            int columnIndexOfTags = k_2.f(statement, "tags");
            int columnIndexOfPerformerIds = k_2.f(statement, "performerIds");
            n_2<TimeSlot> timeSlot = new n_2<>(null);
            n_2<Stage> stage = new n_2<>(null);
            // Keys are gathered in a separate pass so fillTimeSlots and fillStages run once each,
            // not once per row.
            while (statement.n1()) {
                timeSlot.e(null, statement.getLong(columnIndexOfId));
                Long value = statement.isNull(columnIndexOfStageId) ? null : Long.valueOf(statement.getLong(columnIndexOfStageId));
                if (value != null) {
                    stage.e(null, value);
                }
            }
            // Without this rewind the second loop starts where the first one stopped and builds
            // nothing.
            statement.reset();
            dao.fillTimeSlots(connection, timeSlot);
            dao.fillStages(connection, stage);
            ArrayList result = new ArrayList();
            while (statement.n1()) {
                ScheduleEntry scheduleEntry = new ScheduleEntry(statement.getLong(columnIndexOfId), statement.getLong(columnIndexOfActivityId), statement.isNull(columnIndexOfStageId) ? null : Long.valueOf(statement.getLong(columnIndexOfStageId)), statement.E0(columnIndexOfName), statement.isNull(columnIndexOfSubtitle) ? null : statement.E0(columnIndexOfSubtitle), statement.isNull(columnIndexOfDescription) ? null : statement.E0(columnIndexOfDescription), PerfUtils.parseStringList(statement.E0(columnIndexOfPhotos)), PerfUtils.parseStringList(statement.E0(columnIndexOfTags)), PerfUtils.parseStringList(statement.E0(columnIndexOfPerformerIds)));
                TimeSlot slot = timeSlot.b(statement.getLong(columnIndexOfId));
                // A missing slot fails the whole call; a missing stage only yields null in the
                // joined result.
                if (slot == null) {
                    throw new IllegalStateException("Relationship item 'timeSlot' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'id' and entityColumn named 'scheduleItemId'.");
                }
                Long stageId = statement.isNull(columnIndexOfStageId) ? null : statement.getLong(columnIndexOfStageId);
                result.add(new ScheduleItemTimeSlotStageJoined(scheduleEntry, slot, stageId != null ? stage.b(stageId) : null));
            }
            statement.close();
            return result;
        } catch (Throwable th) {
            statement.close();
            throw th;
        }
    }
}
