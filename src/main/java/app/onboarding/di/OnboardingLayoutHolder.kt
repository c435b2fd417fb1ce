package app.onboarding.di

/** The onboarding feature's name for the onboarding of an OnboardingContext (the lookup's parameter). */
typealias OnboardingLayoutHolder = onboardingflow.OnboardingViewModel

/** The onboarding assembly's name for it. */
typealias OnboardingPageHandler = OnboardingLayoutHolder
