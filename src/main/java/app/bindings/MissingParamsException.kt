/*
 * One shared instance is thrown when a mode-0 command has no params.
 */
package app.bindings

class MissingParamsException(message: String) : IllegalArgumentException(message) {
    companion object {
        val MISSING_PARAMS = MissingParamsException("ParameterizedCommand was missing actual Params")
    }
}
