/*
 * Serializable group of named conditions paired with a predicate string. Equality and hash come
 * from both fields, so two sets match only when the predicate and every map entry, name and
 * ConditionInfo alike, are equal.
 */
package com.allevan.core.conditions

import kotlinx.serialization.Serializable

@Serializable
class ConditionSet(
    val predicate: String,
    val conditions: Map<String, ConditionInfo>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConditionSet) return false

        if (predicate != other.predicate) return false
        return conditions == other.conditions
    }

    override fun hashCode(): Int {
        var result = predicate.hashCode()
        result = 31 * result + conditions.hashCode()
        return result
    }

    override fun toString(): String = "ConditionSet(predicate=$predicate, conditions=$conditions)"
}
