/*
 * Adapts a flow of permission states into a flow of Booleans. It wraps the downstream collector in
 * MappingCollector, which tests each state against conditionData before forwarding the result.
 * Each call to collect starts a new collection of state with a fresh wrapper.
 */
package app.notification.permission

import com.allevan.core.permissions.notification.conditions.NotificationPermissionCondition
import permission.PermissionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the [PermissionState] of a [state] into: [Boolean]
 * which reflects whether the permission condition, defined by the given [conditionData],
 * is satisfied.
 */
class NotificationPermissionFlow(
    private val state: Flow<PermissionState>,
    private val conditionData: NotificationPermissionCondition.NotificationPermissionConditionData,
) : Flow<Boolean> {
    /**
     * Suspends until the state flow finishes. Exceptions or cancellation from the upstream flow or
     * from the downstream collector propagate out of this call.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val mappingCollector = MappingCollector(collector, conditionData)
        this.state.collect(mappingCollector)
    }

    private class MappingCollector(
        private val collector: FlowCollector<Boolean>,
        private val conditionData: NotificationPermissionCondition.NotificationPermissionConditionData,
    ) : FlowCollector<PermissionState> {

        /**
         * Emits one Boolean per incoming state with no deduplication, so two consecutive states
         * that both satisfy the condition emit true twice.
         */
        override suspend fun emit(state: PermissionState) {
            val isValid = conditionData.isSatisfied(state)
            collector.emit(isValid)
        }
    }
}
