/*
 * Runs each stored deferred command through the handler registered for its key, then writes back
 * only the states the handlers return.
 */
package app.deferred.commands

import com.allevan.core.deferredcommand.DeferredCommandState
import k8.n_2

// runs every stored command that has a handler and stores what the handlers return
class RunAllCommands(
    val service: ConcreteDeferredCommandService,
) {
    suspend fun run() {
        val storage = service.storage
        val stored = DeferredCommandPreferences(storage).states.get()
        val remaining = LinkedHashSet<DeferredCommandState>()
        for (state in stored) {
            // A state with no handler is skipped, so it never reaches remaining and the final
            // write drops it from storage.
            val handler = service.handlers[state.key] ?: continue
            try {
                remaining.addAll(handler.execute(state))
            } catch (e: Exception) {
                // A failing handler is logged and its state is dropped.
                n_2.g(
                    service.logger,
                    "DeferredCommand ${state.key} threw an exception: ${e.message}.",
                    e,
                    arrayOf<Any>(),
                    2,
                )
            }
        }
        DeferredCommandPreferences(storage).states.set(remaining)
    }
}
