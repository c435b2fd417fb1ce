package app.deferred.commands

import com.google.android.gms.internal.measurement.wg_2
import kotlin.Pair
import java.util.UUID

/**
 * Runs all stored commands on the service dispatcher when the flag of the pair is set.
 */
class DeferFlowCollector(val service: ConcreteDeferredCommandService) {
    suspend fun run(pair: Pair<UUID, Boolean>) {
        // A false flag does nothing, and the UUID is never used.
        if (pair.second) {
            // Commands run on service.dispatcher, not in the collector's context.
            wg_2.h(service.dispatcher) {
                RunAllCommands(service).run()
            }
        }
    }
}
