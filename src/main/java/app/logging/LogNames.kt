package app.logging

import logging.Logger

// The names the files use for the app's logger (logging.Logger) and its functions, joined to them.
// Where a name is also the logger's member (e, debug), the member answers the calls.

/** Java's name of the logger: a logging.Logger. */
abstract class AppLogger : Logger()

typealias Logging = Logger

fun Logger.log(message: String, throwable: Throwable? = null) = error(message, throwable)

fun log(logger: Logger, message: String, throwable: Throwable? = null, args: Array<out Any?> = emptyArray(), mask: Int = 0) =
    logging.log(logger, message, throwable, args, mask)

fun Logger.logError(message: String, throwable: Throwable? = null) = error(message, throwable)

fun Logger.e(message: String, throwable: Throwable? = null) = error(message, throwable)

fun Logger.debug(message: String, throwable: Throwable? = null) = debug(message, throwable)

fun Logger.logMessage(message: String, throwable: Throwable? = null) = debug(message, throwable)
