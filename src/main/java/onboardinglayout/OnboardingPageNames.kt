package onboardinglayout

/** The project switcher assembly's name for an onboarding page's provider. */
typealias OnboardingPageLayoutProvider = app.onboarding.LayoutProvider
