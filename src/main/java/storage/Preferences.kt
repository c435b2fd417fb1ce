package storage

import app.storage.StorageKey
import com.allevan.core.services.iplocation.IPLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import java.util.concurrent.ConcurrentHashMap

/**
 * The typed values kept in [store]: the interest ids the user picked, the ids of the location
 * regions the device is in, the permissions asked for so far, the device's IP location last found, the publication last signed
 * in to for drafts, the reminders' lead time.
 */
class Preferences(val store: LocalStorage) {
    val interests: StoredValue<Set<String>> =
        StoredValue(store, StorageKey("interests"), SetSerializer(String.serializer()), emptySet())

    val regions: StoredValue<Set<Int>> =
        StoredValue(store, StorageKey("regions"), SetSerializer(Int.serializer()), emptySet())

    val requestedPermissions: StoredValue<Set<String>> =
        StoredValue(store, StorageKey("requested_permissions"), SetSerializer(String.serializer()), emptySet())

    val ipLocation: StoredValue<IPLocation?> =
        StoredValue(store, StorageKey("ip_location"), IPLocation.serializer().nullable, null)

    val draftSignedInPublicationId: StoredValue<String?> =
        StoredValue(store, StorageKey("draft_signed_in_publication_id"), String.serializer().nullable, null)

    /** The minutes before a saved schedule item's start that its reminder comes; null while none is set. */
    val reminderOffset: StoredValue<Int?> =
        StoredValue(store, StorageKey("reminder_offset"), Int.serializer().nullable, null)

    /** Whether the attendee is registered (Pelvalia's registration). */
    val isRegistered: StoredValue<Boolean> = StoredValue(store, StorageKey("pelvalia_registered"), Boolean.serializer(), false)

    /** The registration's answer (the attendee's JWT, its expiry, the attendee), null while not registered. */
    val registration: StoredValue<com.allevan.pelvalia.account.registration.model.RegistrationData?> =
        StoredValue(store, StorageKey("pelvalia_registration"), com.allevan.pelvalia.account.registration.model.RegistrationData.serializer().nullable, null)

    /** The schedule items that get reminders: the user's saved ones ("MySchedule"). */
    fun reminderItems(): activities.ActivityRepository<Long> = activities.ActivityRepository(store, "MySchedule", Long.serializer())
}

fun preferences(store: LocalStorage): Preferences = Preferences(store)

/**
 * One value kept in [store] as JSON under [key] ([default] while none is saved). [flow] emits the
 * value now and again after each [set] of the same key, from any StoredValue of it.
 */
class StoredValue<T>(
    private val store: LocalStorage,
    private val key: StorageKey,
    private val serializer: KSerializer<T>,
    private val default: T,
) {
    private val state: MutableStateFlow<Any?> =
        states.getOrPut(StorageKey.scoped(key, store.configuration.keyPrefix.value)) { MutableStateFlow(read()) }

    @Suppress("UNCHECKED_CAST")
    val flow: Flow<T> get() = state as Flow<T>

    /** The list reducer's name for [flow]. */
    val changes: Flow<T> get() = flow

    fun get(): T = read()

    /** The registration condition's name for [get]. */
    val value: T get() = get()

    fun set(value: T) {
        store[key] = Json.encodeToString(serializer, value)
        state.value = value
    }

    /** Sets the value [transform] makes of the current one, one update of the key at a time (its writers may be on several threads). */
    fun update(transform: (T) -> T) = synchronized(state) { set(transform(get())) }

    private fun read(): T = store.service.read(StorageKey.scoped(key, store.configuration.keyPrefix.value))
        ?.let { Json.decodeFromString(serializer, it) } ?: default

    private companion object {
        val states = ConcurrentHashMap<StorageKey, MutableStateFlow<Any?>>()
    }
}
