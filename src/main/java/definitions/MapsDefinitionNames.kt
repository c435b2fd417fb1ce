package definitions

/** The maps assembly's name for a condition's definition under its key (the creator building the condition). */
typealias ConditionDefinition = app.onboarding.di.PageCompletionConditionBinder
