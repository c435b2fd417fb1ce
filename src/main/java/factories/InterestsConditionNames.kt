package factories

/** The interests assembly's names for a condition's definition under its key. */
typealias IsAnInterestConditionFactory = app.onboarding.di.PageCompletionConditionBinder

typealias InterestsConditionFactory = app.onboarding.di.PageCompletionConditionBinder
