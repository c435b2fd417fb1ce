package filters

import com.allevan.lorroren.onboarding.pages.OnboardingPageInfo
import onboarding.OnboardingPage

/** The onboarding pages the app can show: those whose page kind is bound (an OnboardingPage under its key). */
class RecipeFilter(private val resolver: oq.Resolver) {
    fun accepts(page: OnboardingPageInfo): Boolean =
        resolver.resolve(OnboardingPage::class, page.key, mq.Parameters()).value != null
}
