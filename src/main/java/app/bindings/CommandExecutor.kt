package app.bindings

import com.allevan.lorroren.commands.system.CommandInfo
import kotlinx.coroutines.flow.Flow
import v4.CommandContext

/**
 * Executes commands in a given context
 */
interface CommandExecutor {
    /** Execute the command and waits and returns the result */
    fun executeForResult(commandInfo: CommandInfo, context: CommandContext): Flow<Boolean>

    /** Executes the command */
    fun execute(commandInfo: CommandInfo, context: CommandContext)
}
