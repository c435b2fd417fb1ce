/*
 * Joins the name BaseCondition to condition.ConditionBase for this package's files.
 */
package conditions

typealias BaseCondition<P> = condition.ConditionBase<P>
