package events

import tracking.Trackable
import tracking.TrackingEvent
import tracking.TrackingParameter
import tracking.label
import trackingproviders.TrackingProvider

/** A selected item (a tab of the tab bar), logged with its analytics name as label. */
class ItemSelectedEvent(val itemName: String?) : Trackable {
    override fun track(provider: TrackingProvider) {
        provider.log(
            TrackingEvent("tab_bar/item_selected"),
            mutableMapOf<TrackingParameter, String>().apply { itemName?.let { put(TrackingParameter.label(), it) } },
        )
    }
}
