package bindings

import androidx.lifecycle.ProcessLifecycleOwner
import app.core.LocalStorage
import app.deferred.commands.DeferredCommand
import app.deferred.commands.DeferredCommandRunner
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kq.LogSink
import mq.Parameters

/**
 * The deferred commands' runner (the kind the assembly passes, 1): every bound DeferredCommand,
 * the local storage, and a single thread of its own to run them on.
 */
class DeferredCommandFactory(val kind: Int) : (LogSink, Parameters) -> Any? {
    override fun invoke(scope: LogSink, parameters: Parameters): Any? {
        val commands = scope.select { it.type == DeferredCommand::class }
            .map { ku.Resolutions.unwrap(scope.resolve(DeferredCommand::class, it.qualifier, mq.Parameters())) }
        return DeferredCommandRunner(
            commands,
            scope.get<LocalStorage>(),
            scope.logger,
            scope,
            ProcessLifecycleOwner.get(),
            CoroutineScope(Dispatchers.IO),
            Executors.unconfigurableExecutorService(Executors.newScheduledThreadPool(1)).asCoroutineDispatcher(),
        )
    }
}
