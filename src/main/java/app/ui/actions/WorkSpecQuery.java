/*
 * Serves two jobs selected by the id given at construction. With id 0 it acts as a click callback:
 * it checks that the argument is a View and runs a() on the captured object. With any other id it
 * treats the captured object as a work id String and the argument as an x5.a_2 connection, runs
 * SELECT * FROM workspec WHERE id=? and maps the row, if one comes back, into a q6.a0_2 work spec,
 * or returns null when none does. Any throwable raised inside is rethrown unchanged through
 * sneakyThrow.
 */
package app.ui.actions;

import android.view.View;

import androidx.work.Data;

import ct.k_2;
import app.work.e0_2;
import app.work.g0_2;
import app.work.w_2;
import kotlin.Unit;
import q6.a0_2;
import q6.s0_2;
import x5.c_2;

public final class WorkSpecQuery implements yr.l_2 {
    /**
     * Only 0 is special; every other value selects the database lookup.
     */
    public final int id;
    /**
     * Holds a yr.a_2 when id is 0 and the work id String otherwise; the casts below throw
     * ClassCastException if the two do not match.
     */
    public final Object captured;

    public WorkSpecQuery(Object obj, int i) {
        this.id = i;
        this.captured = obj;
    }

    @Override
    public final Object k(Object obj) {
        try {
            int i = this.id;
            Object obj2 = this.captured;
            switch (i) {
                // The captured object's a() result is dropped; the callback always answers Unit.
                case 0:
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
                    ((yr.a_2) obj2).a();
                    return Unit.INSTANCE;
                // Here the incoming argument is the connection to query, not a View.
                default:
                    String workId = (String) obj2;
                    x5.a_2 connection = (x5.a_2) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "_connection");
                    c_2 statement = connection.v1("SELECT * FROM workspec WHERE id=?");
                    try {
                        // The work id binds to the single placeholder, which is parameter index 1.
                        statement.h0(1, workId);
                        // Columns are found by name, and each returned int is used below as the
                        // index for reading that field, so the reads do not depend on the column
                        // order of SELECT *.
                        int idColumn = k_2.f(statement, "id");
                        int stateColumn = k_2.f(statement, "state");
                        int workerClassNameColumn = k_2.f(statement, "worker_class_name");
                        int inputMergerClassNameColumn = k_2.f(statement, "input_merger_class_name");
                        int inputColumn = k_2.f(statement, "input");
                        int outputColumn = k_2.f(statement, "output");
                        int initialDelayColumn = k_2.f(statement, "initial_delay");
                        int intervalDurationColumn = k_2.f(statement, "interval_duration");
                        int flexDurationColumn = k_2.f(statement, "flex_duration");
                        int runAttemptCountColumn = k_2.f(statement, "run_attempt_count");
                        int backoffPolicyColumn = k_2.f(statement, "backoff_policy");
                        int backoffDelayDurationColumn = k_2.f(statement, "backoff_delay_duration");
                        int lastEnqueueTimeColumn = k_2.f(statement, "last_enqueue_time");
                        int minimumRetentionDurationColumn = k_2.f(statement, "minimum_retention_duration");
                        int scheduleRequestedAtColumn = k_2.f(statement, "schedule_requested_at");
                        int runInForegroundColumn = k_2.f(statement, "run_in_foreground");
                        int outOfQuotaPolicyColumn = k_2.f(statement, "out_of_quota_policy");
                        int periodCountColumn = k_2.f(statement, "period_count");
                        int generationColumn = k_2.f(statement, "generation");
                        int nextScheduleTimeOverrideColumn = k_2.f(statement, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationColumn = k_2.f(statement, "next_schedule_time_override_generation");
                        int stopReasonColumn = k_2.f(statement, "stop_reason");
                        int traceTagColumn = k_2.f(statement, "trace_tag");
                        int backoffOnSystemInterruptionsColumn = k_2.f(statement, "backoff_on_system_interruptions");
                        int requiredNetworkTypeColumn = k_2.f(statement, "required_network_type");
                        int requiredNetworkRequestColumn = k_2.f(statement, "required_network_request");
                        int requiresChargingColumn = k_2.f(statement, "requires_charging");
                        int requiresDeviceIdleColumn = k_2.f(statement, "requires_device_idle");
                        int requiresBatteryNotLowColumn = k_2.f(statement, "requires_battery_not_low");
                        int requiresStorageNotLowColumn = k_2.f(statement, "requires_storage_not_low");
                        int triggerContentUpdateDelayColumn = k_2.f(statement, "trigger_content_update_delay");
                        int triggerMaxContentDelayColumn = k_2.f(statement, "trigger_max_content_delay");
                        int contentUriTriggersColumn = k_2.f(statement, "content_uri_triggers");
                        // Only one row is read when n1() reports one; if it reports none, the code
                        // skips to returning null.
                        if (statement.n1()) {
                            Boolean backoffOnSystemInterruptions = null;
                            boolean runInForeground = false;
                            String specId = statement.E0(idColumn);
                            // The stored integer is turned into the state type by s0_2.e; the
                            // other enum-like columns use s0_2.b, s0_2.d and s0_2.c the same way.
                            g0_2 state = s0_2.e((int) statement.getLong(stateColumn));
                            String workerClassName = statement.E0(workerClassNameColumn);
                            String inputMergerClassName = statement.E0(inputMergerClassNameColumn);
                            byte[] blob = statement.getBlob(inputColumn);
                            Data data = Data.EMPTY;
                            // The input and output blobs are decoded with androidx.work
                            // Data.fromByteArray.
                            Data input = Data.Companion.fromByteArray(blob);
                            Data output = Data.Companion.fromByteArray(statement.getBlob(outputColumn));
                            long initialDelay = statement.getLong(initialDelayColumn);
                            long intervalDuration = statement.getLong(intervalDurationColumn);
                            long flexDuration = statement.getLong(flexDurationColumn);
                            // Integer columns are read as long and narrowed with an int cast, so a
                            // value above Integer.MAX_VALUE would wrap.
                            int runAttemptCount = (int) statement.getLong(runAttemptCountColumn);
                            i6.a_2 backoffPolicy = s0_2.b((int) statement.getLong(backoffPolicyColumn));
                            long backoffDelayDuration = statement.getLong(backoffDelayDurationColumn);
                            long lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn);
                            long minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn);
                            long scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn);
                            // Any non-zero value counts as true; only 0 keeps the default false.
                            if (((int) statement.getLong(runInForegroundColumn)) != 0) {
                                runInForeground = true;
                            }
                            e0_2 outOfQuotaPolicy = s0_2.d((int) statement.getLong(outOfQuotaPolicyColumn));
                            int periodCount = (int) statement.getLong(periodCountColumn);
                            int generation = (int) statement.getLong(generationColumn);
                            long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn);
                            int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationColumn);
                            int stopReason = (int) statement.getLong(stopReasonColumn);
                            String traceTag;
                            // trace_tag may be SQL NULL, which is kept as a Java null instead of
                            // being read as a string.
                            if (statement.isNull(traceTagColumn)) {
                                traceTag = null;
                            } else {
                                traceTag = statement.E0(traceTagColumn);
                            }
                            Integer interruptionsFlag;
                            // backoff_on_system_interruptions is tri-state: SQL NULL stays null, 0
                            // gives FALSE, and any other number, such as 5, gives TRUE.
                            if (statement.isNull(backoffOnSystemInterruptionsColumn)) {
                                interruptionsFlag = null;
                            } else {
                                interruptionsFlag = Integer.valueOf((int) statement.getLong(backoffOnSystemInterruptionsColumn));
                            }
                            if (interruptionsFlag != null) {
                                backoffOnSystemInterruptions = Boolean.valueOf(interruptionsFlag.intValue() != 0);
                            }
                            w_2 networkType = s0_2.c((int) statement.getLong(requiredNetworkTypeColumn));
                            // The network request is stored as a blob and decoded by s0_2.g.
                            r6.j_2 networkRequest = s0_2.g(statement.getBlob(requiredNetworkRequestColumn));
                            // Each constraint flag follows the same rule: non-zero is true, 0 is
                            // false.
                            boolean requiresCharging = ((int) statement.getLong(requiresChargingColumn)) != 0;
                            boolean requiresDeviceIdle = ((int) statement.getLong(requiresDeviceIdleColumn)) != 0;
                            boolean requiresBatteryNotLow = ((int) statement.getLong(requiresBatteryNotLowColumn)) != 0;
                            boolean requiresStorageNotLow = ((int) statement.getLong(requiresStorageNotLowColumn)) != 0;
                            long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayColumn);
                            long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayColumn);
                            // The constraint columns are grouped into an i6.e_2, whose last
                            // argument is the content URI triggers blob decoded by s0_2.a; the
                            // order of the a0_2 arguments must match its constructor, because many
                            // neighbouring parameters share the types long and int.
                            return new a0_2(specId, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, new i6.e_2(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, s0_2.a(statement.getBlob(contentUriTriggersColumn))), runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions);
                        }
                        // No matching row means no work spec, so the caller receives null rather
                        // than an exception.
                        return null;
                    } finally {
                        // The statement is closed on every path out of the try: the mapped return,
                        // the null return and any exception.
                        statement.close();
                    }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves k unchanged and unwrapped, even though k
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as is; the RuntimeException return type lets the caller write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
