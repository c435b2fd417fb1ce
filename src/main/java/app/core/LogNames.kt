package app.core

import logging.Logger

// The names the files use for the app's logger (logging.Logger) and its functions, joined to them.
// The logger's member error answers the calls.

fun Logger.error(message: String, throwable: Throwable? = null) = error(message, throwable)
