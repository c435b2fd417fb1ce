package condition

/** The interests assembly's name for a condition's binding under its key. */
typealias Condition = evaluation.ConditionCreator
