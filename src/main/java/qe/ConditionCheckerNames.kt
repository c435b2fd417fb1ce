package qe

/** The onboarding assembly's name for a condition's binding under its key. */
typealias ConditionChecker = evaluation.ConditionCreator
