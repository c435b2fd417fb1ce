package app.deferred.commands

import com.allevan.core.deferredcommand.DeferredCommandState
import app.scroll.s0_2
import lr.w_2

// add this state to the stored set of deferred commands
class DeferStateUpdate(
    val service: ConcreteDeferredCommandService,
    val state: DeferredCommandState,
) {
    suspend fun run() {
        val storage = service.storage

        // Reads the stored states into a collection that accepts add, then writes the whole
        // collection back.
        val stored = w_2.r0(DeferredCommandPreferences(s0_2.c(storage.b)).states.get())
        stored.add(state)
        DeferredCommandPreferences(s0_2.c(storage.b)).states.set(stored)
    }
}
