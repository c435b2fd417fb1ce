/*
 * Resolves a Counter from the service locator by its Key, passing the JSON params as arguments,
 * and turns any lookup failure into a logged null.
 */
package com.allevan.lorroren.counter

import arguments.ArgumentList
import diagnostics.Logger
import kotlinx.serialization.json.JsonElement
import ku.c1_2
import locator.ServiceLocator
import logging.log

class CounterResolver(
    val scope: ServiceLocator,
    val logger: Logger
) : CounterLookup {

    override fun resolve(
        key: Counter.Key,
        params: JsonElement
    ): Counter<*>? {
        // Catches Throwable, so a failed lookup or a result that isn't a Counter
        // (ClassCastException) is logged and returns null instead of propagating.
        return try {
            c1_2.b(scope.get(Counter::class, key, ArgumentList(params))) as Counter<*>?
        } catch (e: Throwable) {
            logger.log("Couldn't resolve Counter $key", throwable = e)
            null
        }
    }
}
