package conditions

import com.allevan.core.conditions.ConditionSet
import com.allevan.core.conditions.ParameterizedCondition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.JsonElement

/**
 * The lists' condition checker (ListAssembly binds one for the app): a condition set checked as it
 * changes, and the user's properties the list screens set (a JSON object, null while none is set).
 */
class ConditionChecker(private val condition: ParameterizedCondition) {
    private val userProperties = MutableStateFlow<JsonElement?>(null)

    fun observe(conditionSet: ConditionSet): Flow<Boolean> = condition.observe(conditionSet)

    /** Whether the condition set holds now; no condition set holds. */
    fun check(conditionSet: ConditionSet?): Boolean = conditionSet?.let(condition::check) ?: true

    fun userProperties(): MutableStateFlow<JsonElement?> = userProperties
}
