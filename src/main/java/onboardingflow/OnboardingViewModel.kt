package onboardingflow

import androidx.fragment.app.Fragment
import com.allevan.lorroren.onboarding.pages.OnboardingPageInfo

/**
 * The onboarding of an OnboardingContext (the lookup's one parameter; `OnboardingAssembly` binds it, AccountBindings
 * kind 1): its [pages] with their layouts, the [layout] that shows them (null when there is none), a page's
 * completion and the onboarding's end.
 */
interface OnboardingViewModel {
    val layout: Fragment?

    val pages: List<Pair<OnboardingPageInfo, Fragment>>

    fun complete(page: OnboardingPageInfo)

    fun finish(fragment: Fragment)
}
