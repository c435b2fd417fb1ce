/*
 * Turns an upstream flow of untyped values into a Boolean flow that reports, for each value,
 * whether it equals the isRegistered flag of the given condition data. Collecting this flow
 * collects the upstream through a RegisteredConditionCollector, which forwards one result per
 * upstream emission.
 */
package registration

import com.allevan.pelvalia.account.registration.PelvaliaRegisteredCondition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RegisteredConditionFlow(
    val flow: Flow<Any?>,
    val data: PelvaliaRegisteredCondition.PelvaliaRegisteredConditionData
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(RegisteredConditionCollector(collector, data))
    }

    class RegisteredConditionCollector(
        val downstream: FlowCollector<Boolean>,
        val data: PelvaliaRegisteredCondition.PelvaliaRegisteredConditionData
    ) : FlowCollector<Any?> {
        /**
         * A null or non-Boolean upstream value makes the cast throw and ends collection. For
         * example, true with isRegistered false emits false.
         */
        override suspend fun emit(value: Any?) {
            // Emits whether the upstream value matches the expected registration state
            downstream.emit((value as Boolean) == data.isRegistered)
        }
    }
}
