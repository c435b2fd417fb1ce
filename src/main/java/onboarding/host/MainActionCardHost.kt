package onboarding.host

import androidx.fragment.app.Fragment
import onboardinghost.OnboardingActionHandler
import onboardinghost.OnboardingActionHost

/** A main card page: [hostController] is the onboarding showing the page [fragment], null when none does. */
interface MainActionCardHost : OnboardingActionHost {
    fun hostController(fragment: Fragment): OnboardingActionHandler? = (fragment as OnboardingActionHost).actionHandler()
}

/** Where an onboarding stands: its [pages]' ids. */
class OnboardingInfo(private val pageIds: List<String>) {
    fun pages(): OnboardingPages = OnboardingPages(pageIds)
}

/** An onboarding's pages ([items]: their ids); [positionOf] a page's place among them. */
class OnboardingPages(val items: List<String>) {
    fun positionOf(pageId: String): Position = Position(items.indexOf(pageId), items.size)

    class Position(val index: Int, val count: Int)
}
