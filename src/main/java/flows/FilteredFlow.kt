/*
 * Gives conditionflow.ConditionFlow the name FilteredFlow in this package.
 */
package flows

typealias FilteredFlow<P> = conditionflow.ConditionFlow<P>
