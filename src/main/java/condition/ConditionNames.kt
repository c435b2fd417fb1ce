package condition

// The names this package's files use for a condition's creator (evaluation.ConditionCreator), joined to it.

typealias QueryHolder = evaluation.ConditionCreator

typealias KeyedFactory = evaluation.DefaultConditionCreator

typealias ConditionProvider = evaluation.ConditionCreator

typealias ConditionBinding = evaluation.DefaultConditionCreator
