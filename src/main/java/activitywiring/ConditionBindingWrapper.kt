package activitywiring

// A condition's definition under its key (the creator building the condition), under ActivityAssembly's name.
typealias ConditionBindingWrapper = app.onboarding.di.PageCompletionConditionBinder
