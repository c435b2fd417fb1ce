package checks

/** The widget collection view's name for the lists' condition checker, joined to it. */
typealias ConditionChecker = conditions.ConditionChecker
