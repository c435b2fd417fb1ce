/*
 * Turns an onboarding page's JSON params into a Showclix login fragment. The params are decoded
 * with the container's Json. Their API URL, magic link and images, plus the page id and analytics,
 * are then packed into the fragment's layout data.
 */
package app.review

import app.ui.wiring.ShowclixLoginFragment
import com.allevan.lorroren.onboarding.pages.OnboardingPageKey
import com.allevan.lorroren.onboarding.pages.ui.OnboardingPageLayoutData
import com.allevan.ticketing.providers.showclix.login.ShowclixLoginOnboardingData
import com.allevan.ticketing.providers.showclix.login.ShowclixLoginOnboardingLayoutData
import app.onboarding.BaseLayoutProvider
import jq.LogProvider
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/** The Showclix login page of an onboarding (`Ticketing.Showclix.Login` v1, [ShowclixLoginOnboardingData]). */
class ShowclixOnboarding : BaseLayoutProvider<ShowclixLoginOnboardingData>() {
    /**
     * Fixed to true: this provider has no condition that turns the page off.
     */
    override val isEnabled: Boolean get() = true

    /**
     * A JSON shape that doesn't match the serializer makes kotlinx.serialization throw.
     */
    override fun decodeParams(params: JsonElement): ShowclixLoginOnboardingData =
        LogProvider.require().get<Json>().decodeFromJsonElement(ShowclixLoginOnboardingData.serializer(), params)

    override fun buildLayout(params: ShowclixLoginOnboardingData, pageId: String): ShowclixLoginFragment =
        ShowclixLoginFragment(
            ShowclixLoginOnboardingLayoutData(params.apiUrl, params.magicLink, params.images,
                OnboardingPageLayoutData(pageId, params.analytics)),
        )

    companion object {
        // The page kind and version this provider is registered under.
        @JvmField
        val pageKey = OnboardingPageKey("Ticketing.Showclix.Login", 1)
    }
}
