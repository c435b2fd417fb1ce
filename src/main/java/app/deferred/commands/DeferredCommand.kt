package app.deferred.commands

import com.allevan.core.deferredcommand.DeferredCommandKey
import com.allevan.core.deferredcommand.DeferredCommandState

/** The handler of the deferred commands stored under its key. */
interface DeferredCommand {
    val key: DeferredCommandKey

    /** Runs one stored command; gives the states to keep stored (none once it is done). */
    suspend fun execute(state: DeferredCommandState): Collection<DeferredCommandState>
}
