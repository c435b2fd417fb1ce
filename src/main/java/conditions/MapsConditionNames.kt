package conditions

/** The maps' name for a condition's base. */
typealias ConditionSource<P> = condition.ConditionBase<P>

/** The type the maps assembly binds a condition's creator under. */
typealias Condition = evaluation.ConditionCreator
