/*
 * Analytics event that sends one named event to a provider, carrying screen name, item id and item
 * name as metadata.
 */
package app.favorites

import analytics.AnalyticsEvent
import analytics.AnalyticsEventName
import analytics.AnalyticsKey
import analytics.itemIdKey
import analytics.itemNameKey
import providers.AnalyticsProvider
import screenparams.typeKey

data class EventFavoritesListAnalytics(
    private val eventName: AnalyticsEventName,
    private val screenName: String,
    private val itemId: String,
    private val itemName: String
) : AnalyticsEvent {

    override fun register(provider: AnalyticsProvider) {
        // The screen name is stored under the type key, not under a screen-name key.
        val metadata = mapOf(
            AnalyticsKey.typeKey to screenName,
            AnalyticsKey.itemIdKey to itemId,
            AnalyticsKey.itemNameKey to itemName
        )

        provider.trackEvent(eventName, metadata)
    }
}
