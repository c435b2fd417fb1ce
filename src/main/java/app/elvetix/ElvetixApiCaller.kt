/*
 * Sends a check-in request for one item through PelvaliaApi, using a bearer token when one is set,
 * and posts the outcome to EventBus as an analytics event. Each nested event type logs its own
 * event name with the item id when a provider consumes it.
 */
package app.elvetix

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsEventName
import app.analytics.AnalyticsParameter
import analyticsparams.itemId
import app.analytics.provider.AnalyticsProvider
import app.di4.PelvaliaApi
import app.events.EventBus
import app.events.context.EventContext
import app.elvetix.analytics.elvetixCheckInFailure
import app.elvetix.analytics.elvetixCheckInSuccess

class ElvetixApiCaller(
    private val jwt: String,
    private val pelvaliaAPI: PelvaliaApi
) {

    /**
     * Calls the check-in endpoint for the given item and posts a success or failure event.
     */
    internal suspend fun checkIn(
        kind: String,
        itemId: String,
        type: String
    ) {
        try {
            // The parts are joined with no separator before itemId, so kind "visits/", itemId "42"
            // and type "in" give "visits/42/in".
            val path = "$kind$itemId/$type"
            // An empty token sends an empty header value rather than a bare "Bearer ".
            val authorization = if (jwt.isEmpty()) "" else "Bearer $jwt"

            pelvaliaAPI.request(path, authorization)

            EventBus.post(EventContext.current(), CheckInSuccessEvent(itemId))
        } catch (e: Exception) {
            EventBus.post(EventContext.current(), CheckInFailureEvent(itemId))
            // Rethrowing after the failure event is posted keeps the error visible to the caller.
            throw e
        }
    }

    data class CheckInSuccessEvent(val itemId: String) : AnalyticsEvent {
        override fun provide(provider: AnalyticsProvider) {
            provider.logEvent(AnalyticsEventName.elvetixCheckInSuccess, mapOf(AnalyticsParameter.itemId to itemId))
        }
    }

    data class CheckInFailureEvent(val itemId: String) : AnalyticsEvent {
        override fun provide(provider: AnalyticsProvider) {
            provider.logEvent(AnalyticsEventName.elvetixCheckInFailure, mapOf(AnalyticsParameter.itemId to itemId))
        }
    }
}
