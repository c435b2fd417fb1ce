package app.deferred.commands

import com.allevan.core.deferredcommand.DeferredCommandState

// add this state to the stored set of deferred commands
class DeferStateUpdate(
    val service: ConcreteDeferredCommandService,
    val state: DeferredCommandState,
) {
    suspend fun run() {
        val storage = service.storage

        // Reads the stored states into a collection that accepts add, then writes the whole
        // collection back.
        val stored = DeferredCommandPreferences(storage).states.get().toMutableSet()
        stored.add(state)
        DeferredCommandPreferences(storage).states.set(stored)
    }
}
