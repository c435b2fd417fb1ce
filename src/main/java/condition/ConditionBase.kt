package condition

import entity.SerializableEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.JsonElement

/**
 * A condition content can be shown under: it decodes its parameters from the JSON of its
 * ConditionInfo, then checks them once or as a flow. Subclasses override one name of each step;
 * the step's other names forward to it.
 */
abstract class ConditionBase<P : SerializableEntity<*>>(@JvmField val kind: Int = 0) {
    open fun matches(parameter: P): Boolean = evaluate(parameter)

    open fun evaluate(parameter: P): Boolean = checkCondition(parameter)

    open fun checkCondition(parameter: P): Boolean = matches(parameter)

    open fun checkWithFlow(parameter: P): Flow<Boolean> = observeMatches(parameter)

    open fun observeMatches(parameter: P): Flow<Boolean> = observe(parameter)

    open fun observe(parameter: P): Flow<Boolean> = evaluateDetailed(parameter)

    open fun evaluateDetailed(parameter: P): Flow<Boolean> = createFlow(parameter)

    open fun createFlow(parameter: P): Flow<Boolean> = flow(parameter)

    open fun flow(parameter: P): Flow<Boolean> = checkWithFlow(parameter)

    open fun decodeParameters(conditionParameters: JsonElement): P = parseParameters(conditionParameters)

    open fun parseParameters(conditionParameters: JsonElement): P = parseParameter(conditionParameters)

    open fun parseParameter(conditionParameters: JsonElement): P = decodeParameters(conditionParameters)
}
