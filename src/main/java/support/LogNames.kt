package support

import logging.Logger
import logging.formatted

// The names the files use for the app's logger (logging.Logger) and its functions, joined to them.

object Logging {
    /** The five-argument form (see logging.log), at warning priority. */
    @JvmStatic
    fun warn(logger: Logger, message: String, throwable: Throwable?, args: Array<out Any?>, mask: Int) =
        logger.warn(formatted(message, args), throwable)
}
