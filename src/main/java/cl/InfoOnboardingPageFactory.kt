/*
 * Supplies the info onboarding page. Its JSON parameters are decoded into InfoPageData, and the
 * page is a plain TextView that shows them.
 */
package cl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.onboarding.BaseLayoutProvider
import com.allevan.core.data.KiboSerializable
import com.allevan.lorroren.onboarding.pages.OnboardingPageKey
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import layout.MainActionCardHost
import v4.FeatureLayout

/** The info onboarding page ({"title": ..., "text": ...}): a page that only informs; it shows its title and text. */
class InfoOnboardingPageFactory : BaseLayoutProvider<InfoOnboardingPageFactory.InfoPageData>() {
    /**
     * Never switched off, so info pages are always offered.
     */
    override val isEnabled: Boolean
        get() = true

    /**
     * Turns the JSON tree back into text and decodes it; an absent title or text becomes null
     * through the defaults.
     */
    override fun parseParams(params: JsonElement): InfoPageData =
        KiboSerializable.decodeFromString(InfoPageData.serializer(), params.toString())

    override fun buildLayout(params: InfoPageData, pageId: String): MainActionCardHost = InfoPage(params)

    @Serializable
    data class InfoPageData(val title: String? = null, val text: String? = null) : KiboSerializable<InfoPageData> {
        override fun serializer(): KSerializer<InfoPageData> = Companion.serializer()
    }

    internal class InfoPage(val data: InfoPageData) : FeatureLayout() {
        /**
         * Skips the null parts and puts a newline between the rest. With title "Welcome" and text
         * null, it shows just "Welcome"; with both null, the view is empty.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(inflater.context).apply { text = listOfNotNull(data.title, data.text).joinToString("\n") }
    }

    companion object {
        val key = OnboardingPageKey("LorroRen.OnboardingPage.Info", 1)
    }
}
