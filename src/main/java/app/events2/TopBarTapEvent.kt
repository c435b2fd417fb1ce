package app.events2

import tracking.Trackable
import tracking.TrackingEvent
import tracking.TrackingParameter
import tracking.label
import trackingproviders.TrackingProvider

/**
 * Top Bar tap analytics.
 *
 * @param itemName the item to log in the analytics
 */
internal data class TopBarTapEvent(
    val itemName: String?,
) : Trackable {
    /**
     * Logs the event even when itemName is null.
     */
    override fun track(provider: TrackingProvider) {
        provider.log(
            TrackingEvent("top_bar/button_tap"),
            mutableMapOf<TrackingParameter, String>().apply {
                // A null itemName means the event is logged with no label parameter at all.
                itemName?.let { put(TrackingParameter.label(), it) }
            },
        )
    }
}
