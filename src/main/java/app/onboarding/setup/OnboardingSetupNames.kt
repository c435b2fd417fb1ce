package app.onboarding.setup

/** ServiceFactory's name for the onboarding recipe (its kind 2). */
internal typealias OnboardingDependencies = app.onboarding2.OnboardingRecipe
