package app.onboarding3

/** The onboarding's state singleton (OnboardingBindings kind 0 builds it); the first commit shows no member of it. */
class OnboardingState
