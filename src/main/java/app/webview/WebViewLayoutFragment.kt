/*
 * A web view fragment whose layout data is decoded from a JSON string with the scope's Json
 * instance, and decode failures are logged and rethrown. It exposes the layout data's redirection
 * hash. After the parent's c0 runs, it reports a screen view named by the layout's analytics
 * screen name with the type "webview".
 */
package app.webview

import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.lorroren.webview.WebViewLayoutData
import di.ServiceScopeImpl
import eventtracking.trackEvent
import injection.resolved
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import entity.SerializableEntity
import logging.log
import parameters.ParametersHolder
import redirection.RedirectionHashProvider
import screenevents.ScreenViewEvent
import app.screen.Screen
import servicelocator.serviceScope

internal class WebViewLayoutFragment : WebViewFragment<WebViewLayoutData>, RedirectionHashProvider {

    constructor(parameters: WebViewLayoutData) : super(parameters)

    constructor() : super(null)

    override val redirectionHash: RedirectionHash
        get() = this.layoutData().redirectionHash

    override fun decode(encodedData: String): WebViewLayoutData {
        // Json is fetched from the scope on each decode call, with a Unit qualifier and no
        // parameters.
        val decoder = resolved(serviceScope().get(Json::class, Unit, ParametersHolder(arrayOf<Any?>()))) as Json
        try {
            return decoder.decodeFromString(WebViewLayoutData.serializer(), encodedData)
        } catch (e: SerializationException) {
            val message = "String decoding of ${SerializableEntity.Companion::class.java} went wrong: ${e.message}"
            log((serviceScope() as ServiceScopeImpl).logger, message, null, emptyArray<Any?>(), 6)
            // Rethrown after logging so that the caller still sees the failure.
            throw e
        }
    }

    override fun c0() {
        super.c0()
        val eventId = this.layoutData().analytics.screenName
        trackEvent(serviceScope(), ScreenViewEvent(Screen(eventId, "webview"), emptyMap()))
    }
}
