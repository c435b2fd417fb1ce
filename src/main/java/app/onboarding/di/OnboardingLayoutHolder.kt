package app.onboarding.di

import androidx.fragment.app.Fragment

/**
 * The onboarding of an OnboardingContext (the lookup's parameter): the layout that shows its pages, null
 * when there is none.
 */
interface OnboardingLayoutHolder {
    val layout: Fragment?
}

/** The onboarding assembly's name for it. */
typealias OnboardingPageHandler = OnboardingLayoutHolder
