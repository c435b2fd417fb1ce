package app.conditions

/**
 * Thrown when a parameterized condition has no actual params.
 */
class MissingParamsException(
    message: String,
) : IllegalArgumentException(message) {
    companion object {
        /**
         * Shared instance, so its stack trace is from creation, not throw.
         */
        @JvmField
        val MISSING_PARAMS = MissingParamsException(
            message = "ParameterizedCondition was missing actual Params"
        )
    }
}
