package app.services

import app.core.UserProvider
import com.allevan.core.recipe.CoreConfigHolder
import com.allevan.core.remotestate.RemoteStateEntry
import com.allevan.core.remotestate.models.CustomRemoteState
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import ve.ProjectTag
import xf.StateApi
import xf.StateStorage

/**
 * The remote state store on the CMS: entries are kept in the current user's storage until sent;
 * an urgent one sends the whole state kept at once, the others go with the next sending (at the
 * latest at the next start). What the CMS took is dropped from the storage.
 */
class CmsRemoteStateDispatcher(
    private val api: StateApi,
    private val storage: StateStorage,
    private val coreConfig: CoreConfigHolder<*>,
    private val projectTag: ProjectTag,
    private val user: () -> UserProvider,
    private val json: Json,
    private val scope: CoroutineScope,
) : RemoteStateStore {

    private val sending = Mutex()

    init {
        scope.launch { dispatch() }
    }

    override fun put(entry: RemoteStateEntry, tag: String?) {
        val pending = storage.pending(user().store)
        synchronized(this) {
            val states = LinkedHashMap(pending.get().states)
            val state = states.getOrPut(tag ?: entry.domain?.name ?: DEFAULT_TAG) { LinkedHashMap() }
            val key = entry.key
            if (key != null) state[key] = entry.value
            else (entry.value as? JsonObject)?.let { state.putAll(it) }
            pending.set(CustomRemoteState(states))
        }
        if (entry.isUrgent) scope.launch { dispatch() }
    }

    /** Sends the state kept for the current project; kept as it is when that fails. */
    private suspend fun dispatch() = sending.withLock {
        val project = projectTag.value ?: return@withLock
        val pending = storage.pending(user().store)
        val sent = pending.get()
        if (sent.states.isEmpty()) return@withLock
        try {
            api.send(project, sent)
        } catch (e: IOException) {
            return@withLock
        }
        synchronized(this) {
            val states = LinkedHashMap<String, MutableMap<String, JsonElement>>()
            pending.get().states.forEach { (tag, values) ->
                val left = values.filter { (key, value) -> sent.states[tag]?.get(key) != value }
                if (left.isNotEmpty()) states[tag] = LinkedHashMap(left)
            }
            pending.set(CustomRemoteState(states))
        }
    }

    private companion object {
        const val DEFAULT_TAG = "state"
    }
}
