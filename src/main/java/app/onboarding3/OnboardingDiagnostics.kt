package app.onboarding3

/** The onboarding diagnostics the main activity resolves; the activity calls none of its members. */
class OnboardingDiagnostics
