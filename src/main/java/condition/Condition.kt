package condition

import entity.SerializableEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import outcome.Outcome
import outcome.ValueOutcome

/**
 * A condition without parameters: it holds while [isEnabled]; [evaluate] gives the same as an
 * outcome. Subclasses override one of the two; any parameters given are not read.
 */
abstract class Condition(kind: Int = 0) : ConditionBase<SerializableEntity<*>>(kind) {
    open val isEnabled: Boolean
        get() = evaluate().value

    open fun evaluate(): Outcome<Boolean> = ValueOutcome(isEnabled, 0)

    override fun matches(parameter: SerializableEntity<*>): Boolean = evaluate().value

    override fun checkWithFlow(parameter: SerializableEntity<*>): Flow<Boolean> = flowOf(matches(parameter))

    override fun parseParameters(conditionParameters: JsonElement): SerializableEntity<*> = NoParameters()

    @Serializable
    class NoParameters : SerializableEntity<NoParameters> {
        override fun serializer(): KSerializer<NoParameters> = Companion.serializer()
    }
}
