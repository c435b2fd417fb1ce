package preferences

import app.core.LocalStorage
import app.storage.StorageKey
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import showclix.ShowclixPreferences
import storage.StoredValue
import storage.TicketProviderType

fun showclixPreferences(store: LocalStorage): ShowclixPreferences = ShowclixPreferences(store)

/** The data each ticket provider keeps (the Showclix login: the email a magic link was sent to), by provider. */
class ProviderPreferences(store: LocalStorage) {
    private val data = StoredValue(store, StorageKey("ticketing_providers"), MapSerializer(String.serializer(), String.serializer()), emptyMap())

    fun saveProviderData(type: TicketProviderType, value: String?) =
        data.update { if (value == null) it - type.key else it + (type.key to value) }

    fun providers(): Map<String, String> = data.get()
}

val LocalStorage.providerPreferences: ProviderPreferences get() = ProviderPreferences(this)
