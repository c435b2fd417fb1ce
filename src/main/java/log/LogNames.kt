package log

import logging.Logger

// The names the files use for the app's logger (logging.Logger) and its functions, joined to them.

fun Logger.logError(message: String, throwable: Throwable? = null) = error(message, throwable)
