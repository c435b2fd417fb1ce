package com.allevan.lorroren.onboarding.maincard

import app.onboarding.BaseLayoutProvider
import com.allevan.core.data.KiboSerializable
import com.allevan.lorroren.onboarding.pages.OnboardingPageAction
import com.allevan.lorroren.onboarding.pages.OnboardingPageKey
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import app.layout.LayoutData
import layout.MainActionCardHost
import onboarding.maincard.ui.MainActionCardFragment

/** A main card's button: its [title] and what it does ([action]; none goes on with the onboarding). */
@Serializable
data class MainActionCardDataActionButton(val title: String, val action: Action? = null) {
    @Serializable
    @JvmInline
    value class Action(val pageAction: OnboardingPageAction)
}

/** The onboarding page action a main card's button runs. */
fun MainActionCardDataActionButton.Action.toPageAction(): OnboardingPageAction = pageAction

/**
 * What the main card page shows: its [page] (id, analytics), [title], [description] (HTML), image ([imageUrl], an
 * asset's id), its [actionButton] and the [skipTitle] of its skip row (none: no skip).
 */
@Serializable
data class MainActionCardLayoutData(
    val page: Page,
    val title: String,
    val description: String,
    val imageUrl: String? = null,
    val actionButton: MainActionCardDataActionButton? = null,
    val skipTitle: String? = null,
) : KiboSerializable<MainActionCardLayoutData>, LayoutData {
    override fun serializer(): KSerializer<MainActionCardLayoutData> = Companion.serializer()

    @Serializable
    data class Page(val id: String, val analytics: Analytics? = null)

    @Serializable
    data class Analytics(val screenName: String, val featureName: String? = null)
}

/**
 * The main card onboarding page (`{"title", "description", "image", "button": {"title", "action"}, "skip",
 * "analytics"}`): a card with an image, a title, a text and a button that runs its action, or a skip row.
 */
class MainActionCardPageFactory : BaseLayoutProvider<MainActionCardPageFactory.MainActionCardData>() {
    override val isEnabled: Boolean
        get() = true

    override fun parseParams(params: JsonElement): MainActionCardData =
        KiboSerializable.decodeFromString(MainActionCardData.serializer(), params.toString())

    override fun buildLayout(params: MainActionCardData, pageId: String): MainActionCardHost = MainActionCardFragment(
        MainActionCardLayoutData(
            MainActionCardLayoutData.Page(pageId, params.analytics),
            params.title,
            params.description,
            params.image,
            params.button,
            params.skip,
        ),
    )

    @Serializable
    data class MainActionCardData(
        val title: String,
        val description: String,
        val image: String? = null,
        val button: MainActionCardDataActionButton? = null,
        val skip: String? = null,
        val analytics: MainActionCardLayoutData.Analytics? = null,
    ) : KiboSerializable<MainActionCardData> {
        override fun serializer(): KSerializer<MainActionCardData> = Companion.serializer()
    }

    companion object {
        val key = OnboardingPageKey("LorroRen.OnboardingPage.MainActionCard", 1)
    }
}
