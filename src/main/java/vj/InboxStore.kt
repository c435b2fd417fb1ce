package vj

import app.storage.StorageKey
import com.allevan.lorroren.inbox.Notifications
import kotlinx.serialization.builtins.SetSerializer
import storage.Preferences
import storage.StoredValue

/** The inbox's notifications last fetched, kept in the user's local storage. */
class InboxStore(preferences: Preferences) {
    val notifications: StoredValue<Set<Notifications.Notification>> = StoredValue(
        preferences.store, StorageKey("inbox_notifications"), SetSerializer(Notifications.Notification.serializer()), emptySet(),
    )
}
