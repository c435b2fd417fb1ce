/*
 * Keeps four Showclix values in local storage, each a StoredValue under its own key. Each is
 * exposed as the StoredValue itself, as a read-write property, or both.
 */
package showclix

import app.core.LocalStorage
import app.storage.StorageKey
import com.allevan.ticketing.models.Ticket
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import storage.StoredValue

/**
 * The Showclix values kept in [store]: the session's access token, its buyer (email), the buyer's tickets last
 * fetched and the provider's cache.
 */
class ShowclixPreferences(store: LocalStorage) {
    /**
     * Nullable with a null default, so an absent token reads as null; the ticket list instead
     * defaults to empty.
     */
    private val token = StoredValue(store, StorageKey("showclix_access_token"), String.serializer().nullable, null)
    private val buyer = StoredValue(store, StorageKey("showclix_session"), String.serializer().nullable, null)
    private val ticketList = StoredValue(store, StorageKey("showclix_tickets"), ListSerializer(Ticket.serializer()), emptyList())
    private val cache = StoredValue(store, StorageKey("showclix_provider_cache"), String.serializer().nullable, null)

    fun accessToken(): StoredValue<String?> = token

    fun session(): StoredValue<String?> = buyer

    fun tickets(): StoredValue<List<Ticket>> = ticketList

    /**
     * Reads and writes the same stored value that session() returns.
     */
    var session: String?
        get() = buyer.get()
        set(value) = buyer.set(value)

    var tickets: List<Ticket>
        get() = ticketList.get()
        set(value) = ticketList.set(value)

    var providerCache: String?
        get() = cache.get()
        set(value) = cache.set(value)
}

/**
 * Builds a new ShowclixPreferences, and so new StoredValues, on every access; keep the result to
 * reuse it.
 */
val LocalStorage.showclixPreferences: ShowclixPreferences get() = ShowclixPreferences(this)
