package app.bindings

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.JsonElement
import v4.CommandContext

/**
 * Command that accepts json params
 */
interface JsonCommandChecker {
    /**
     * Validates the element and the context
     * and to try and transform them into ready to use parameters for the command
     */
    fun validate(element: JsonElement?, context: CommandContext): Flow<Boolean>
}
