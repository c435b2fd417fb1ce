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

    /** The main card's name for [proceed]: its page [pageId] finished, [completed] whether its action succeeded. */
    fun onPageFinished(pageId: String, completed: Boolean) = proceed(pageId, completed)

    /** The onboarding's pages, for the main card's dots; none by default. */
    fun currentInfo(): onboarding.host.OnboardingInfo? = null
}
