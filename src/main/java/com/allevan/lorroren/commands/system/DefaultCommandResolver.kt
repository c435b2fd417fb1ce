/*
 * Looks up a JsonCommandChecker in the global BaseLocator by the command key, turning any lookup
 * failure into a logged null.
 */
package com.allevan.lorroren.commands.system

import app.bindings.JsonCommandChecker
import app.locator.BaseLocator
import app.logging.e
import app.parameters.Parameters
import app.resolution.unwrapResolved

public class DefaultCommandResolver : CommandResolver {

    /**
     * Resolve using BaseLocator
     */
    public override fun resolve(key: CommandInfo.Key): JsonCommandChecker? {
        return try {
            // A cast failure also lands in the catch below, so a binding of the wrong type yields
            // null too.
            unwrapResolved(
                BaseLocator.get().resolve(JsonCommandChecker::class, key, Parameters(*emptyArray<Any>()))
            ) as JsonCommandChecker?
        } catch (t: Throwable) {
            BaseLocator.get().logger.e("Command was not resolved for $key: ${t.message}")
            return null
        }
    }

}
