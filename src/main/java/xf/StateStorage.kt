package xf

import app.core.LocalStorage
import app.storage.StorageKey
import com.allevan.core.remotestate.models.CustomRemoteState
import storage.StoredValue

/** Where the remote state not sent yet is kept: in a user's local storage, under "remote_state". */
class StateStorage {
    fun pending(store: LocalStorage): StoredValue<CustomRemoteState> =
        StoredValue(store, StorageKey("remote_state"), CustomRemoteState.serializer(), CustomRemoteState())
}
