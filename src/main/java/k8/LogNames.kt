package k8

import logging.Logger

// The shrinker's package of the log functions (logging.Logger's); n_2.g is the five-argument form.

fun log(logger: Logger, message: String, throwable: Throwable? = null, args: Array<out Any?> = emptyArray(), mask: Int = 0) =
    logging.log(logger, message, throwable, args, mask)

fun Logger.logError(message: String, throwable: Throwable? = null) = error(message, throwable)

object n_2 {
    @JvmStatic
    fun g(logger: Logger, message: String, throwable: Throwable?, args: Array<out Any?>, mask: Int) =
        logging.log(logger, message, throwable, args, mask)
}
