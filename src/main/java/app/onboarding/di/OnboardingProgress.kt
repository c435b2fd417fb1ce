package app.onboarding.di

/** Where an onboarding stands: its number of steps (its pages) and the current one (from 0). */
class OnboardingProgress(@JvmField val stepCount: Int, @JvmField val currentStep: Int)

/** The interests card's name for it (the card's onboarding item). */
typealias OnboardingDiItem = OnboardingProgress
