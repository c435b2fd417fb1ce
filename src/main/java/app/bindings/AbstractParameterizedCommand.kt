package app.bindings

import app.model.SerializableEntity
import cv.m_2
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.SerializationException
import v4.CommandContext

abstract class AbstractParameterizedCommand<P : SerializableEntity<*>>(
    val mode: Int,
) : JsonCommandChecker {

    /**
     * Validates the element and the context
     * and to try and transform them into ready to use parameters for the command
     */
    override fun validate(element: JsonElement?, context: CommandContext): Flow<Boolean> {
        // Only mode 0 reads the element. Every other mode ignores it, even when present.
        return when (mode) {
            // Mode 0 requires params; any other mode falls back to the default flow
            0 -> if (element == null) {
                // One shared instance is thrown every time.
                throw MissingParamsException.MISSING_PARAMS
            } else {
                // parse and buildFlow share this try. A SerializationException or ClassCastException
                // from either one is rethrown as ParamParseException, which is itself a
                // SerializationException.
                try {
                    buildFlow(
                        parse(element), context
                    )
                } catch (jpe: SerializationException) {
                    // A null message is replaced so the failing element still appears in the
                    // error.
                    throw ParamParseException(jpe.message ?: "While parsing $element something went wrong")
                } catch (cce: ClassCastException) {
                    throw ParamParseException(cce.message ?: "While parsing $element and then casting it, something went wrong")
                }
            }
            else -> createDefault(context)
        }
    }

    abstract fun parse(element: JsonElement): P

    /** Only a command without params (mode other than 0) has a default flow; by default it emits false. */
    open fun createDefault(context: CommandContext): m_2<Boolean> = m_2(false, 0)

    abstract fun buildFlow(params: P, context: CommandContext?): Flow<Boolean>

}
