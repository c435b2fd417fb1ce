package onboardinghost

import androidx.fragment.app.Fragment
import app.onboarding.di.OnboardingProgress

/** A page of an onboarding that acts on it: its [actionHandler] is the onboarding showing it, null when none does. */
interface OnboardingActionHost {
    fun actionHandler(): OnboardingActionHandler? =
        generateSequence((this as Fragment).parentFragment) { it.parentFragment }.filterIsInstance<OnboardingActionHandler>().firstOrNull()
}

/**
 * The onboarding showing a page: [proceed] goes on after it (the action's label; whether the page was completed);
 * [progress] is where the onboarding stands.
 */
interface OnboardingActionHandler {
    fun proceed(action: String, completed: Boolean)

    fun progress(): OnboardingProgress
}
