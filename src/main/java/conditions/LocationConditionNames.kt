package conditions

/** The location assembly's names for a condition's binding under its key and its definition. */
typealias LocationServiceKey = evaluation.ConditionCreator

typealias FactoryBinding = evaluation.DefaultConditionCreator
