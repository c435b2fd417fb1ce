/*
 * Function object that creates a ParameterizedCondition from a predicate parser, a condition
 * resolver and a logger, passed in that order, with a new instance per call.
 */
package app.conditions

import com.allevan.core.conditions.ParameterizedCondition
import com.allevan.core.conditions.conditionchecker.ConditionResolver
import com.allevan.core.conditions.parser.PredicateParser
import com.allevan.toolkit.logging.Logging

object ParameterizedConditionFactory :
    (PredicateParser, ConditionResolver, Logging) -> ParameterizedCondition {
    override fun invoke(
        p1: PredicateParser,
        p2: ConditionResolver,
        p3: Logging
    ): ParameterizedCondition = ParameterizedCondition(p1, p2, p3)
}
