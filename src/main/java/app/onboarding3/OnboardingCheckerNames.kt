package app.onboarding3

/** The onboarding assembly's names for the completion conditions' definitions (their kinds 2 and 1). */
typealias PageCompletionCheckerFactory = OnboardingBindings

typealias SinceLastPageCheckerFactory = RootViewModule
