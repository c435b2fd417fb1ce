package app.onboarding.di

import androidx.fragment.app.Fragment
import analytics.Analytics
import app.core.AppStateStore
import app.di.global.LogProvider
import app.di.locator.DefaultServiceLocator
import app.logging.log
import app.navigation.RouteController
import app.onboarding.BaseLayoutProvider
import app.onboarding.LayoutProvider
import com.allevan.lorroren.onboarding.OnboardingContext
import com.allevan.lorroren.onboarding.pages.OnboardingPageInfo
import com.allevan.lorroren.onboarding.recipe.OnboardingConfigurationStore
import filters.RecipeFilter
import k8.filterRecipes
import onboarding.OnboardingFragment
import resolver.FeatureResolver
import session2.SessionController

/**
 * The onboarding of one [context] (AccountBindings kind 1, bound as the OnboardingLayoutHolder): its pages whose
 * provider is bound and enabled, each with the layout the provider builds from the page's params (a page whose
 * layout can't be built is left out); [layout] shows them one after the other (an OnboardingFragment of the context,
 * which resolves its own), null when there is none.
 */
internal class OnboardingModule(
    private val routeController: RouteController,
    private val analytics: Analytics,
    private val configurationStore: OnboardingConfigurationStore,
    private val appState: oq.a_2<AppStateStore>,
    val context: OnboardingContext,
    private val sessionController: SessionController,
) : OnboardingLayoutHolder {
    private val resolver get() = jq.LogProvider.require()

    override val pages: List<Pair<OnboardingPageInfo, Fragment>> by lazy {
        context.pages.filterRecipes(RecipeFilter(resolver)).mapNotNull { page ->
            val provider = resolver.resolve(LayoutProvider::class, page.key, mq.Parameters()).value
            if (provider == null || !provider.isEnabled) return@mapNotNull null
            try {
                page to provider.createLayout(page.id, page.params)
            } catch (e: BaseLayoutProvider.LayoutException) {
                log((LogProvider.locator() as DefaultServiceLocator).logger, "Onboarding page ${page.id} left out: ${e.message}", null, emptyArray<Any?>(), 5)
                null
            }
        }
    }

    override val layout: Fragment? get() = if (pages.isEmpty()) null else OnboardingFragment(context)

    /** The page was shown to its end: recorded in the app's state with the time. */
    override fun complete(page: OnboardingPageInfo) {
        appState().completePage(page.id)
    }

    /**
     * After the last page: the feature the onboarding came before takes the onboarding's place; without one
     * (an onboarding feature pushed on a host), the onboarding leaves.
     */
    override fun finish(fragment: Fragment) {
        val manager = fragment.parentFragmentManager
        val feature = context.feature
        when {
            feature != null -> manager.beginTransaction()
                .replace(fragment.id, resolver.get<FeatureResolver>().resolve(feature)).commitAllowingStateLoss()
            manager.backStackEntryCount > 0 -> manager.popBackStack()
            else -> manager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
    }
}
