package app.bindings

import kv.k_2

/**
 * It extends k_2, so any catch for k_2 also catches it.
 */
class ParamParseException(message: String): k_2(message)
