package app.services

import com.allevan.core.remotestate.RemoteStateEntry

/** The user's state kept on the CMS: entries put here are stored and sent to it. */
interface RemoteStateStore {
    /** Stores [entry] under [tag] (null: the entry's own domain) and sends it when it is urgent. */
    fun put(entry: RemoteStateEntry, tag: String?)
}
