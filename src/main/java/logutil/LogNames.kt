package logutil

// The names the files use for the app's logger (logging.Logger) and its functions, joined to them.

fun log(logger: logging.Logger, message: String, throwable: Throwable? = null, args: Array<out Any?> = emptyArray(), mask: Int = 0) =
    logging.log(logger, message, throwable, args, mask)
