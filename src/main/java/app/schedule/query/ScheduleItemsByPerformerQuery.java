/*
 * Holds three unrelated callbacks selected by kind, with first and second cast per case and arg
 * supplied per call. Kind 0 loads schedule items whose performerIds text matches a pattern, using
 * the same two-pass read as the other queries: collect ids, reset, let the DAO fill time slots and
 * stages, then build and join the rows. Kind 1 runs a placement with a flag raised on the scope.
 * Any other kind builds a path for a text range from the current layout and hands it to the
 * receiver.
 */
package app.schedule.query;

import app.util2.l1_2;

import ct.k_2;

import f0.n1_2;

import j0.l0_2;
import j0.m0_2;

import java.util.ArrayList;

import kotlin.Unit;

import app.module.bindings.a2_2;
import app.module.bindings.b2_2;

import perf.PerfUtils;

import q0.i4_2;
import q0.v1_2;
import q0.y3_2;

import r.n_2;

import app.schedule.db.ScheduleEntry;
import app.stage.db.Stage;
import timeslots.TimeSlot;

import yr.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleItemsByPerformerQuery implements l_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ScheduleItemsByPerformerQuery(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object k(Object arg) {
        switch (this.kind) {
            case 0: {
                String performerId = (String) this.first;
                ScheduleDaoImpl dao = (ScheduleDaoImpl) this.second;
                x5.a_2 connection = (x5.a_2) arg;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // LIKE compares against the stored performerIds text, so the bound performerId
                // acts as a pattern rather than an exact id.
                x5.c_2 statement = connection.v1("SELECT ScheduleItemEntity.* FROM TimeSlotEntity INNER JOIN ScheduleItemEntity ON TimeSlotEntity.scheduleitemid = ScheduleItemEntity.id LEFT JOIN StageEntity ON ScheduleItemEntity.stageId = StageEntity.id WHERE performerIds LIKE ?");
                try {
                    // performerId is bound to placeholder 1.
                    statement.h0(1, performerId);
                    int columnIndexOfId = k_2.f(statement, "id");
                    int columnIndexOfActivityId = k_2.f(statement, "activityId");
                    int columnIndexOfStageId = k_2.f(statement, "stageId");
                    int columnIndexOfName = k_2.f(statement, "name");
                    int columnIndexOfSubtitle = k_2.f(statement, "subtitle");
                    int columnIndexOfDescription = k_2.f(statement, "description");
                    int columnIndexOfPhotos = k_2.f(statement, "photos");
                    int columnIndexOfTags = k_2.f(statement, "tags");
                    int columnIndexOfPerformerIds = k_2.f(statement, "performerIds");
                    // Both maps start empty; ids are recorded with null values first, and b later
                    // looks values up by the same ids after the DAO fills them.
                    n_2<TimeSlot> timeSlot = new n_2<>(null);
                    n_2<Stage> stage = new n_2<>(null);
                    while (statement.n1()) {
                        timeSlot.e(null, statement.getLong(columnIndexOfId));
                        Long value = statement.isNull(columnIndexOfStageId) ? null : Long.valueOf(statement.getLong(columnIndexOfStageId));
                        if (value != null) {
                            stage.e(null, value);
                        }
                    }
                    // Reset lets the second loop reread the rows after the fills.
                    statement.reset();
                    dao.fillTimeSlots(connection, timeSlot);
                    dao.fillStages(connection, stage);
                    ArrayList result = new ArrayList();
                    while (statement.n1()) {
                        // The list columns are parsed with PerfUtils.parseStringList here rather
                        // than ListConverter.
                        ScheduleEntry scheduleEntry = new ScheduleEntry(statement.getLong(columnIndexOfId), statement.getLong(columnIndexOfActivityId), statement.isNull(columnIndexOfStageId) ? null : Long.valueOf(statement.getLong(columnIndexOfStageId)), statement.E0(columnIndexOfName), statement.isNull(columnIndexOfSubtitle) ? null : statement.E0(columnIndexOfSubtitle), statement.isNull(columnIndexOfDescription) ? null : statement.E0(columnIndexOfDescription), PerfUtils.parseStringList(statement.E0(columnIndexOfPhotos)), PerfUtils.parseStringList(statement.E0(columnIndexOfTags)), PerfUtils.parseStringList(statement.E0(columnIndexOfPerformerIds)));
                        TimeSlot slot = timeSlot.b(statement.getLong(columnIndexOfId));
                        // An id left without a time slot aborts the load instead of skipping the
                        // row.
                        if (slot == null) {
                            throw new IllegalStateException("Relationship item 'timeSlot' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'id' and entityColumn named 'scheduleItemId'.");
                        }
                        Long stageId = statement.isNull(columnIndexOfStageId) ? null : statement.getLong(columnIndexOfStageId);
                        result.add(new ScheduleItemTimeSlotStageJoined(scheduleEntry, slot, stageId != null ? stage.b(stageId) : null));
                    }
                    // Closed on the normal path here and in the catch before rethrowing on
                    // failure.
                    statement.close();
                    return result;
                } catch (Throwable th) {
                    statement.close();
                    throw th;
                }
            }
            case 1: {
                i4_2 state = (v1_2) this.first;
                ArrayList items = (ArrayList) this.second;
                l1_2.a_2 scope = (l1_2.a_2) arg;
                n1_2 placer = new n1_2(items, 1);
                // n is true only while placer.k runs and is set back to false right after.
                scope.n = true;
                placer.k(scope);
                scope.n = false;
                state.getValue();
                return Unit.INSTANCE;
            }
            default: {
                l0_2 owner = (l0_2) this.first;
                n2.b_2.c_2 range = (n2.b_2.c_2) this.second;
                l1.f0_2 receiver = (l1.f0_2) arg;
                n2.b_2 text = owner.b;
                y3_2 layoutState = owner.a;
                b2_2 layoutResult = (b2_2) layoutState.getValue();
                m0_2 pathHolder = null;
                a2_2 layoutInput;
                n2.b_2 layoutText;
                // layoutText is the text from the current layout result's input, or null when
                // there is no result or no input.
                if (layoutResult != null && (layoutInput = layoutResult.a) != null) {
                    layoutText = layoutInput.a;
                } else {
                    layoutText = null;
                }
                l1.k_2 path;
                b2_2 currentResult;
                n2.b_2.c_2 clipped;
                // A path is built only when the owner's text equals the laid-out text and l0_2.c
                // yields a clipped range; otherwise path stays null and the receiver is left
                // untouched.
                if (Intrinsics.areEqual(text, layoutText) && (currentResult = (b2_2) layoutState.getValue()) != null && (clipped = l0_2.c(range, currentResult)) != null) {
                    int end = clipped.c;
                    int start = clipped.b;
                    path = currentResult.g(start, end);
                    k1.e_2 startBox = currentResult.a(start);
                    // end - 1 is used as the last offset, so start 4 and end 9 take boxes at
                    // offsets 4 and 8.
                    int last = end - 1;
                    k1.e_2 lastBox = currentResult.a(last);
                    // When b gives the same value for start and last, left is the smaller a of the
                    // two boxes; otherwise left is 0.
                    float left = currentResult.b(start) == currentResult.b(last) ? Math.min(lastBox.a, startBox.a) : 0.0F;
                    float top = startBox.b;
                    // With left 3.0 and top 10.0 the raw bits are 0x40400000 and 0x41200000; the
                    // xor sets both sign bits, so the high half holds -3.0 and the low half -10.0.
                    long leftBits = Float.floatToRawIntBits(left);
                    // packs (-left, -top) into one long by flipping the sign bit of both floats
                    path.r((Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32) ^ 0x8000000080000000L);
                } else {
                    path = null;
                }
                if (path != null) {
                    pathHolder = new m0_2(path);
                }
                // U0 and L0(true) are called only when a path was built.
                if (pathHolder != null) {
                    receiver.U0(pathHolder);
                    receiver.L0(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
