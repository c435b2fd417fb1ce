/*
 * Each call builds a new RemoteState from the given LocalStorage and RemoteStateDispatcher,
 * exposed as a two-argument function object.
 */
package registration

import localstorage.LocalStorage
import plugins.RemoteState
import remotestate.RemoteStateDispatcher

object RemoteStateFactory : (LocalStorage, RemoteStateDispatcher) -> RemoteState {
    override fun invoke(
        localStorage: LocalStorage,
        remoteStateDispatcher: RemoteStateDispatcher
    ): RemoteState {
        return RemoteState(localStorage, remoteStateDispatcher)
    }
}
