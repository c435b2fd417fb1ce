package onboarding

/** The interests assembly's name for an onboarding page's provider. */
typealias OnboardingPage = app.onboarding.LayoutProvider
