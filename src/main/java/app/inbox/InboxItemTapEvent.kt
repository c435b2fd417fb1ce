/*
 * Records a tap on an inbox item as the analytics event inbox/item_tap. The event carries the
 * notification id and the item id as parameters.
 */
package app.inbox

import analytics.EventName
import analytics.ParamKey
import analytics.TrackableEvent
import analytics.itemIdKey
import analytics.notificationIdKey
import tracking.EventProvider

class InboxItemTapEvent(private val notificationId: String?, private val itemId: String) :
    TrackableEvent {

    override fun track(provider: EventProvider) {
        // The notification id may be null and goes into the map as is.
        provider.logEvent(
            name = EventName("inbox/item_tap"),
            args = mapOf(
                ParamKey.notificationIdKey to notificationId,
                ParamKey.itemIdKey to itemId
            )
        )
    }
}
