package app.bindings

import kotlinx.serialization.SerializationException

/**
 * It extends SerializationException, so any catch for SerializationException also catches it.
 */
class ParamParseException(message: String): SerializationException(message)
