/*
 * Turns a condition set into a Boolean, either once through check or as a flow through observe.
 * Both parse the predicate first and then ask the per-name helpers for each name it uses. Parsing
 * sits outside every try, so a predicate that fails to parse reaches the caller.
 */
package com.allevan.core.conditions

import app.conditions.MissingParamsException
import com.allevan.core.conditions.conditionchecker.ConditionResolver
import com.allevan.core.conditions.parser.PredicateParser
import com.allevan.toolkit.logging.Logging
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * A condition set checked: its predicate over the results of its named conditions, each one
 * the condition bound under its key checked with its params. A condition that cannot be had
 * (no condition under the key, no params, params that don't decode, a failing check) counts
 * as its fallback, and is logged.
 */
class ParameterizedCondition(
    private val parser: PredicateParser,
    private val resolver: ConditionResolver,
    private val logging: Logging,
) {
    /**
     * Conditions are checked while the predicate is evaluated, so a condition that && or || skips
     * is never checked, and a name written twice is checked twice.
     */
    fun check(conditionSet: ConditionSet): Boolean =
        parser.parse(conditionSet.predicate).evaluate { name -> check(name, conditionSet.conditions[name]) }

    fun observe(conditionSet: ConditionSet): Flow<Boolean> {
        val predicate = parser.parse(conditionSet.predicate)
        val names = conditionSet.conditions.keys.toList()
        // With no conditions there is nothing to combine, so every name goes to missing and the
        // single value is the predicate with each name false.
        if (names.isEmpty()) return flowOf(predicate.evaluate { check(it, null) })
        val flows = names.map { name -> observe(name, conditionSet.conditions.getValue(name)) }
        // combine emits only after every flow has emitted once, and again on each change. A name's
        // value is found by its index in names: with names [a, b] and values [true, false], "a &&
        // !b" gives true.
        return combine(flows) { values -> predicate.evaluate { name -> names.indexOf(name).let { if (it < 0) check(name, null) else values[it] } } }
    }

    private fun check(name: String, info: ConditionInfo?): Boolean {
        if (info == null) return missing(name)
        return try {
            val condition = resolver.resolve(info.key) ?: return unbound(info)
            condition.matches(condition.decodeParameters(info.params ?: throw MissingParamsException.MISSING_PARAMS))
        } catch (e: Exception) {
            logging.error("Condition ${info.key} failed, its fallback ${info.fallback} is used", e)
            info.fallback
        }
    }

    /**
     * A failure while resolving or decoding gives a one-value fallback flow. A failure inside the
     * condition's own flow reaches catch, which emits the fallback and ends that flow.
     */
    private fun observe(name: String, info: ConditionInfo): Flow<Boolean> = try {
        val condition = resolver.resolve(info.key)
        if (condition == null) flowOf(unbound(info))
        else condition.checkWithFlow(condition.decodeParameters(info.params ?: throw MissingParamsException.MISSING_PARAMS))
            .catch { e ->
                logging.error("Condition ${info.key} failed, its fallback ${info.fallback} is used", e)
                emit(info.fallback)
            }
    } catch (e: Exception) {
        logging.error("Condition ${info.key} failed, its fallback ${info.fallback} is used", e)
        flowOf(info.fallback)
    }

    private fun unbound(info: ConditionInfo): Boolean {
        logging.error("No condition is bound under ${info.key}, its fallback ${info.fallback} is used")
        return info.fallback
    }

    /**
     * A name absent from the set has no ConditionInfo, so there is no fallback to use, and the
     * result is false.
     */
    private fun missing(name: String): Boolean {
        logging.error("The predicate names $name, which is not among its conditions")
        return false
    }
}
