package app.onboarding

/** The onboarding assembly's name for an onboarding page's provider (bound under its OnboardingPageKey). */
typealias BaseOnboardingPageFactory = LayoutProvider
