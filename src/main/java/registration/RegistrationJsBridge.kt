/*
 * Receives a JSON string posted from page JavaScript, decodes it into a RegistrationResponse and
 * hands the result to the onRegistered callback.
 */
package registration

import android.webkit.JavascriptInterface
import com.allevan.pelvalia.account.registration.model.RegistrationResponse
import entity.SerializableEntity as JsonDecoding
import di.requireDependency
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import logging.logError

class RegistrationJsBridge(val onRegistered: (RegistrationResponse) -> Unit) {
    /**
     * JavascriptInterface makes postMessage callable from scripts once this object is added to a
     * WebView. Such calls arrive on a WebView background thread, so onRegistered may run off the
     * main thread.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    @JavascriptInterface
    fun postMessage(jsonDataObjAsStr: String) {
        val decoding = JsonDecoding.Companion
        val koin = jq.a_2.d()
        // The Json parser is resolved from the container on every message rather than held by the
        // bridge.
        val parser = requireDependency(
            (koin as kq.b_2).b(Json::class, Unit, mq.a_2(*arrayOf<Any?>()))
        ) as Json
        val response = try {
            parser.decodeFromString(RegistrationResponse.serializer(), jsonDataObjAsStr)
        } catch (e: SerializationException) {
            (jq.a_2.d() as kq.b_2).a.logError(
                "String decoding of ${decoding.javaClass} went wrong: ${e.message}"
            )
            // After logging, the exception is rethrown, so onRegistered is never called for
            // malformed input.
            throw e
        }
        onRegistered(response)
    }
}
