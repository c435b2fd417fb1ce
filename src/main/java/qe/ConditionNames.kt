package qe

/** The IP location assembly's names for a condition's binding under its key and its definition. */
typealias Condition = evaluation.ConditionCreator

typealias ConditionFactory = evaluation.DefaultConditionCreator
