package onboarding

/** The root layout manager's name for the onboarding shown before a feature, joined to it. */
typealias OnboardingHandler = onboardingflow.OnboardingEntry
