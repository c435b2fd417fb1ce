/*
 * Shows an editorial page in a web view, taking its typed layout data from the constructor or from
 * a JSON string passed to decode. That data feeds two members: redirectionHash hands its hash to
 * redirection handling, and onResume sends a screen-view event named from its analytics block.
 * configureWebSettings adds file access and turns off built-in zoom on top of the base web
 * settings.
 */
package editorial

import com.allevan.lorroren.editorial.EditorialPageLayoutData
import com.allevan.lorroren.navigation.layout.RedirectionHash
import di.Dependencies
import di.core.DependencyContainer
import di.parameters.Parameters
import di.resolution.Resolution
import events.ScreenViewEvent
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import layout.LayoutData
import logging.log
import redirection.RedirectionHashProvider
import app.screen.Screen
import tracking.track
import app.webview.WebViewFragment

class EditorialPageFragment : WebViewFragment<EditorialPageLayoutData>, RedirectionHashProvider {

    @Deprecated("Use the constructor taking the layout data")
    constructor() : super(null)

    constructor(layoutData: EditorialPageLayoutData?) : super(layoutData)

    /**
     * The Json instance comes from the dependency container, so decoding follows whatever
     * configuration is registered there. A failed decode is logged and the same
     * SerializationException is rethrown, so callers still see the failure.
     */
    override fun decode(encodedData: String): EditorialPageLayoutData {
        val companion = LayoutData.Companion
        val container = Dependencies.container()
        val json: Json = Resolution.unwrap(
            (container as DependencyContainer).get(Json::class, Unit, Parameters(*emptyArray<Any>()))
        )
        val layoutData = try {
            json.decodeFromString(EditorialPageLayoutData.serializer(), encodedData)
        } catch (e: SerializationException) {
            (Dependencies.container() as DependencyContainer).logger.log(
                "String decoding of ${companion.javaClass} went wrong: ${e.message}"
            )
            throw e
        }
        return layoutData
    }

    override fun configureWebSettings() {
        // The base settings are applied first so that the two values below replace anything the
        // superclass set.
        super.configureWebSettings()
        binding.webview.settings.apply {
            allowFileAccess = true
            builtInZoomControls = false
        }
    }

    /**
     * The cast assumes layoutData is an EditorialPageLayoutData, as decode returns. Any
     * other type throws ClassCastException.
     */
    override val redirectionHash: RedirectionHash
        get() = (layoutData as EditorialPageLayoutData).redirectionHash

    override fun onResume() {
        super.onResume()
        val container = Dependencies.container()
        // Every resume, not just the first, sends one screen-view event with the analytics screen
        // name, the fixed value "editorial_page" and no extra properties.
        val screen = Screen((layoutData as EditorialPageLayoutData).analytics.screenName, "editorial_page")
        container.track(ScreenViewEvent(screen, emptyMap()))
    }
}
