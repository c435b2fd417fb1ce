package onboarding

/** PelvaliaAssembly's name for the onboarding's state singleton, joined to it. */
typealias OnboardingState = app.onboarding3.OnboardingState
