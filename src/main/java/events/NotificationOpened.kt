package events

/** Posted to the activity registry when the app is opened from a notification; eventId is its notification_id. */
data class NotificationOpened(val eventId: String)
