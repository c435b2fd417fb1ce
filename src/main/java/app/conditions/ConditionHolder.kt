package app.conditions

import com.allevan.core.conditions.ConditionSet

/**
 * @see ConditionSet
 */
interface ConditionHolder {
    /**
     * Return a container to hold various conditions to be verified.
     *
     * Return null if this holder has no condition.
     */
    val conditions: ConditionSet? get() = null
}
