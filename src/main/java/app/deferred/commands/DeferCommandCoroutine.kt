package app.deferred.commands

import cv.u0_2
import vq.d_2

/**
 * Combines the current UUID with the [condition] flag and runs the stored commands
 * whenever the flag is set.
 */
class DeferCommandCoroutine(
    val service: ConcreteDeferredCommandService,
    val condition: d_2,
) {

    suspend fun run() {
        // Each pair holds the UUID and the flag. DeferFlowCollector acts only when the flag is
        // true.
        val pairs = cv.j_2.g(u0_2(service.currentUuid, condition.a(), UuidFlagCollector()::run))
        cv.j_2.f(pairs, DeferFlowCollector(service)::run)
    }
}
