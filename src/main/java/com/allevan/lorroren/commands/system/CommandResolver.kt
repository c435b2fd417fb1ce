package com.allevan.lorroren.commands.system

import app.bindings.JsonCommandChecker

/**
 * CommandResolver will resolve a [JsonCommandChecker] associated with the given
 * [CommandInfo.Key]
 */
public fun interface CommandResolver {
    /**
     * Resolve a JsonCommandChecker for the CommandInfo
     */
    public fun resolve(key: CommandInfo.Key): JsonCommandChecker?
}
