package logext

// The names the files use for the app's logger (logging.Logger) and its functions, joined to them.
// Java calls these as logext.LogKt.

fun logFailure(logger: logging.Logger, message: String, throwable: Throwable?, args: Array<out Any?>, mask: Int) =
    logging.log(logger, message, throwable, args, mask)
