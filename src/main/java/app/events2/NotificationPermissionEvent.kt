/*
 * Logs the notification permission status as a label on the "permission/notifications" tracking
 * event each time track is called.
 */
package app.events2

import permissions.AuthorizationStatus
import tracking.Trackable
import tracking.TrackingEvent
import tracking.TrackingParameter
import tracking.label
import trackingproviders.TrackingProvider

internal class NotificationPermissionEvent(private val authorizationStatus: AuthorizationStatus) : Trackable {

    override fun track(provider: TrackingProvider) {
        val event = TrackingEvent("permission/notifications")
        val parameter = TrackingParameter.label()
        // Any status besides Authorized and Denied is reported as "Not determined".
        val value = when (authorizationStatus) {
            AuthorizationStatus.Authorized -> "authorized"
            AuthorizationStatus.Denied -> "denied"
            else -> "Not determined"
        }

        provider.log(event, mapOf(parameter to value))
    }
}
