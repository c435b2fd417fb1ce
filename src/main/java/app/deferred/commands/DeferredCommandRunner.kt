package app.deferred.commands

import app.core.LocalStorage
import com.allevan.core.deferredcommand.DeferredCommandKey
import com.allevan.core.deferredcommand.DeferredCommandState
import environment.Environment
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.LifecycleOwner
import logging.Logger
import vq.ForegroundState

/**
 * Keeps commands that could not run yet (their states, in [storage]) and runs them with their
 * handlers, one at a time on [dispatcher], whenever the app comes to the foreground and after each
 * new one is queued while it is there.
 */
class DeferredCommandRunner(
    commands: List<DeferredCommand>,
    val storage: LocalStorage,
    val logger: Logger,
    val environment: Environment,
    lifecycleOwner: LifecycleOwner,
    val scope: CoroutineScope,
    val dispatcher: CoroutineDispatcher,
) {
    val handlers: Map<DeferredCommandKey, DeferredCommand> = commands.associateBy { it.key }

    /** A new value after each queued command, so the stored ones run again. */
    val currentUuid = MutableStateFlow(UUID.randomUUID())

    init {
        scope.launch { DeferCommandCoroutine(this@DeferredCommandRunner, ForegroundState(lifecycleOwner)).run() }
    }

    fun enqueue(state: DeferredCommandState) {
        scope.launch(dispatcher) {
            DeferStateUpdate(this@DeferredCommandRunner, state).run()
            currentUuid.value = UUID.randomUUID()
        }
    }
}

typealias ConcreteDeferredCommandService = DeferredCommandRunner

typealias CommandQueue = DeferredCommandRunner
