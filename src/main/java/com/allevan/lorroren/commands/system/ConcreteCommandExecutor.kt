/*
 * Runs a command by resolving a JsonCommandChecker from its key and validating the command's JSON
 * params with the host as context. execute starts the validation in the scope without waiting and
 * logs any failure, while executeForResult hands the flow back to the caller.
 */
package com.allevan.lorroren.commands.system

import app.bindings.CommandExecutor
import app.bindings.JsonCommandChecker
import app.locator.BaseLocator
import app.logging.e
import app.scope.AutomationScope

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import v4.CommandHost

public class ConcreteCommandExecutor internal constructor(
    public val resolver: CommandResolver,
    public val scope: AutomationScope
) : CommandExecutor {

    public override fun execute(command: CommandInfo, callback: CommandHost) {
        // Resolved before launching, so an unknown key throws IllegalArgumentException to the
        // caller instead of being logged.
        val validator = resolveCommand(command)

        scope.launch {
            try {
                // collect() drains the flow only for its effects; the Boolean results are dropped.
                validator.validate(
                    element = command.params,
                    context = callback
                ).collect()
            } catch (t: Throwable) {
                BaseLocator.get().logger.e("Command thrown exception", t)
            }
        }
    }

    public override fun executeForResult(command: CommandInfo, callback: CommandHost): Flow<Boolean> {
        val validator = resolveCommand(command)

        // Returned uncollected, so validation runs only when the caller collects.
        return validator.validate(
            element = command.params,
            context = callback
        )
    }

    /**
     * Resolve the command using the CommandResolver
     *
     * @param command
     * @return [JsonCommandChecker]
     * @throws IllegalArgumentException when no command is found for the key
     */
    public fun resolveCommand(command: CommandInfo): JsonCommandChecker {
        return resolver.resolve(command.key)
            ?: throw IllegalArgumentException("Unable to resolve command: ${command.key}")
    }

}
