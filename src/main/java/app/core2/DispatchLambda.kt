/*
 * Acts as a one-argument function whose body is picked by kind, which is fixed when the object is
 * built. Kind 0 takes a ParentSemanticsFlagNode, clears its enabled flag, calls e0 on
 * d2.i_2.f(node) and returns false. Kind 1 passes five Json type names, each with a pv.k_2 value,
 * to an mv.a_2 through its a method and returns Unit. Every other kind runs a fixed SQL query on
 * an androidx.sqlite.SQLiteConnection and turns each matching row into a q6.a0_2, returning them
 * all in an ArrayList. Each branch casts the receiver, so the caller must pass the type that the
 * chosen kind expects.
 */
package app.core2

import androidx.work.Data

class DispatchLambda(
    // selects which of the bodies below runs
    @JvmField
    val kind: Int,
) : (Any?) -> Any {

    /**
     * The cast at the start of each branch throws if the receiver is null or of another type.
     * Nothing is checked before the when, so a wrong pairing of kind and receiver fails only at
     * that cast.
     */
    override fun invoke(receiver: Any?): Any {
        // Only 0 and 1 have their own branches. Any other value, such as 2 or -1, runs the query
        // branch.
        return when (kind) {
            0 -> {
                val node = receiver as ParentSemanticsFlagNode
                // ParentSemanticsFlagNode.h1 throws NullPointerException while enabled is false.
                // After this line, any h1 call on the node therefore throws until enabled is set
                // back to true.
                node.enabled = false
                // This call comes after enabled is cleared, and the branch then returns false
                // boxed as Any.
                d2.i_2.f(node).e0()
                false
            }
            1 -> {
                val builder = receiver as mv.a_2
                // Each call passes a name, a pv.k_2 built from a single value, and false. The five
                // calls reach builder.a in the order written, from JsonPrimitive to JsonArray.
                builder.a("JsonPrimitive", pv.k_2(bk.h_2(1)), false)
                builder.a("JsonNull", pv.k_2(bk.i_2(1)), false)
                builder.a("JsonLiteral", pv.k_2(bl.a_2(1)), false)
                builder.a("JsonObject", pv.k_2(n2.x1_2(1)), false)
                builder.a("JsonArray", pv.k_2(pv.i_2(0)), false)
                Unit
            }
            else -> {
                val connection = receiver as androidx.sqlite.SQLiteConnection
                // The query keeps only rows with state 0, schedule_requested_at equal to -1 and a
                // non-empty content_uri_triggers value. A NULL content_uri_triggers is also left
                // out, because LENGTH(NULL)<>0 is not true. Rows come ordered by last_enqueue_time
                // ascending, and the returned list keeps that order.
                val statement = connection.v1(
                    "SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 " +
                        "AND LENGTH(content_uri_triggers)<>0 ORDER BY last_enqueue_time",
                )
                // The finally closes the statement on every exit, including when a read, a
                // conversion or a constructor throws partway through. On a throw, the partly
                // filled list is dropped.
                try {
                    // Each index comes from ct.k_2.f, given the statement and a column name. All
                    // of them are computed once, before the loop, and reused for every row. A new
                    // column therefore needs both a lookup here and a read in the loop.
                    val idIndex: Int = ct.k_2.f(statement, "id")
                    val stateIndex: Int = ct.k_2.f(statement, "state")
                    val workerClassNameIndex: Int = ct.k_2.f(statement, "worker_class_name")
                    val inputMergerClassNameIndex: Int = ct.k_2.f(statement, "input_merger_class_name")
                    val inputIndex: Int = ct.k_2.f(statement, "input")
                    val outputIndex: Int = ct.k_2.f(statement, "output")
                    val initialDelayIndex: Int = ct.k_2.f(statement, "initial_delay")
                    val intervalDurationIndex: Int = ct.k_2.f(statement, "interval_duration")
                    val flexDurationIndex: Int = ct.k_2.f(statement, "flex_duration")
                    val runAttemptCountIndex: Int = ct.k_2.f(statement, "run_attempt_count")
                    val backoffPolicyIndex: Int = ct.k_2.f(statement, "backoff_policy")
                    val backoffDelayDurationIndex: Int = ct.k_2.f(statement, "backoff_delay_duration")
                    val lastEnqueueTimeIndex: Int = ct.k_2.f(statement, "last_enqueue_time")
                    val minimumRetentionDurationIndex: Int = ct.k_2.f(statement, "minimum_retention_duration")
                    val scheduleRequestedAtIndex: Int = ct.k_2.f(statement, "schedule_requested_at")
                    val runInForegroundIndex: Int = ct.k_2.f(statement, "run_in_foreground")
                    val outOfQuotaPolicyIndex: Int = ct.k_2.f(statement, "out_of_quota_policy")
                    val periodCountIndex: Int = ct.k_2.f(statement, "period_count")
                    val generationIndex: Int = ct.k_2.f(statement, "generation")
                    val nextScheduleTimeOverrideIndex: Int = ct.k_2.f(statement, "next_schedule_time_override")
                    val nextScheduleTimeOverrideGenerationIndex: Int =
                        ct.k_2.f(statement, "next_schedule_time_override_generation")
                    val stopReasonIndex: Int = ct.k_2.f(statement, "stop_reason")
                    val traceTagIndex: Int = ct.k_2.f(statement, "trace_tag")
                    val backoffOnSystemInterruptionsIndex: Int =
                        ct.k_2.f(statement, "backoff_on_system_interruptions")
                    val requiredNetworkTypeIndex: Int = ct.k_2.f(statement, "required_network_type")
                    val requiredNetworkRequestIndex: Int = ct.k_2.f(statement, "required_network_request")
                    val requiresChargingIndex: Int = ct.k_2.f(statement, "requires_charging")
                    val requiresDeviceIdleIndex: Int = ct.k_2.f(statement, "requires_device_idle")
                    val requiresBatteryNotLowIndex: Int = ct.k_2.f(statement, "requires_battery_not_low")
                    val requiresStorageNotLowIndex: Int = ct.k_2.f(statement, "requires_storage_not_low")
                    val triggerContentUpdateDelayIndex: Int = ct.k_2.f(statement, "trigger_content_update_delay")
                    val triggerMaxContentDelayIndex: Int = ct.k_2.f(statement, "trigger_max_content_delay")
                    val contentUriTriggersIndex: Int = ct.k_2.f(statement, "content_uri_triggers")
                    // The list stays empty when the query matches no rows, so an empty list is
                    // returned rather than null.
                    val result = ArrayList<q6.a0_2>()
                    // Each pass in which n1 returns true builds and appends exactly one q6.a0_2
                    // from the statement's current values.
                    while (statement.n1()) {
                        val id: String = statement.E0(idIndex)
                        // State, backoff policy, out-of-quota policy and network type are stored
                        // as numbers. Each long is cut to Int with toInt, which keeps only the low
                        // 32 bits, and is then passed to a q6.s0_2 member.
                        val state: i6.g0_2 = q6.s0_2.e(statement.getLong(stateIndex).toInt())
                        val workerClassName: String = statement.E0(workerClassNameIndex)
                        val inputMergerClassName: String = statement.E0(inputMergerClassNameIndex)
                        // Data.fromByteArray rebuilds androidx.work Data from the stored bytes,
                        // for both input and output.
                        val input: Data = Data.fromByteArray(statement.getBlob(inputIndex))
                        val output: Data = Data.fromByteArray(statement.getBlob(outputIndex))
                        val initialDelay: Long = statement.getLong(initialDelayIndex)
                        val intervalDuration: Long = statement.getLong(intervalDurationIndex)
                        val flexDuration: Long = statement.getLong(flexDurationIndex)
                        val runAttemptCount: Int = statement.getLong(runAttemptCountIndex).toInt()
                        val backoffPolicy: i6.a_2 =
                            q6.s0_2.b(statement.getLong(backoffPolicyIndex).toInt())
                        val backoffDelayDuration: Long = statement.getLong(backoffDelayDurationIndex)
                        val lastEnqueueTime: Long = statement.getLong(lastEnqueueTimeIndex)
                        val minimumRetentionDuration: Long = statement.getLong(minimumRetentionDurationIndex)
                        val scheduleRequestedAt: Long = statement.getLong(scheduleRequestedAtIndex)
                        // Flag columns are read as longs and cut to Int, and any non-zero result
                        // counts as true. So 1 and 2 both give true, and 0 gives false.
                        val runInForeground: Boolean = statement.getLong(runInForegroundIndex).toInt() != 0
                        val outOfQuotaPolicy: i6.e0_2 =
                            q6.s0_2.d(statement.getLong(outOfQuotaPolicyIndex).toInt())
                        val periodCount: Int = statement.getLong(periodCountIndex).toInt()
                        val generation: Int = statement.getLong(generationIndex).toInt()
                        val nextScheduleTimeOverride: Long = statement.getLong(nextScheduleTimeOverrideIndex)
                        val nextScheduleTimeOverrideGeneration: Int =
                            statement.getLong(nextScheduleTimeOverrideGenerationIndex).toInt()
                        val stopReason: Int = statement.getLong(stopReasonIndex).toInt()
                        // trace_tag is the only text column that is checked with isNull first. A
                        // SQL NULL therefore gives a Kotlin null instead of reaching E0.
                        val traceTag: String? = if (statement.isNull(traceTagIndex)) {
                            null
                        } else {
                            statement.E0(traceTagIndex)
                        }
                        // This is a three-state value: NULL gives null, 0 gives false, and any
                        // other number gives true.
                        val backoffOnSystemInterruptions: Boolean? =
                            if (statement.isNull(backoffOnSystemInterruptionsIndex)) {
                                null
                            } else {
                                statement.getLong(backoffOnSystemInterruptionsIndex).toInt() != 0
                            }
                        val requiredNetworkType: i6.w_2 =
                            q6.s0_2.c(statement.getLong(requiredNetworkTypeIndex).toInt())
                        val requiredNetworkRequest: r6.j_2 =
                            q6.s0_2.g(statement.getBlob(requiredNetworkRequestIndex))
                        val requiresCharging: Boolean = statement.getLong(requiresChargingIndex).toInt() != 0
                        val requiresDeviceIdle: Boolean = statement.getLong(requiresDeviceIdleIndex).toInt() != 0
                        val requiresBatteryNotLow: Boolean = statement.getLong(requiresBatteryNotLowIndex).toInt() != 0
                        val requiresStorageNotLow: Boolean = statement.getLong(requiresStorageNotLowIndex).toInt() != 0
                        val triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex)
                        val triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex)
                        val contentUriTriggers = q6.s0_2.a(
                            statement.getBlob(contentUriTriggersIndex),
                        )
                        // The arguments are positional, and several neighbours share a type, such
                        // as initialDelay, intervalDuration and flexDuration, or the two trigger
                        // delays inside i6.e_2. Swapping two of them still compiles.
                        // runAttemptCount goes after the i6.e_2 bundle even though it is read
                        // earlier, and requiredNetworkRequest comes before requiredNetworkType.
                        val item = q6.a0_2(
                            id,
                            state,
                            workerClassName,
                            inputMergerClassName,
                            input,
                            output,
                            initialDelay,
                            intervalDuration,
                            flexDuration,
                            i6.e_2(
                                requiredNetworkRequest,
                                requiredNetworkType,
                                requiresCharging,
                                requiresDeviceIdle,
                                requiresBatteryNotLow,
                                requiresStorageNotLow,
                                triggerContentUpdateDelay,
                                triggerMaxContentDelay,
                                contentUriTriggers,
                            ),
                            runAttemptCount,
                            backoffPolicy,
                            backoffDelayDuration,
                            lastEnqueueTime,
                            minimumRetentionDuration,
                            scheduleRequestedAt,
                            runInForeground,
                            outOfQuotaPolicy,
                            periodCount,
                            generation,
                            nextScheduleTimeOverride,
                            nextScheduleTimeOverrideGeneration,
                            stopReason,
                            traceTag,
                            backoffOnSystemInterruptions,
                        )
                        result.add(item)
                    }
                    // The list is returned as the branch's value only after every row has been
                    // read without a throw.
                    result
                } finally {
                    statement.close()
                }
            }
        }
    }
}
