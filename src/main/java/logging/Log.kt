package logging

import android.util.Log
import logpriority.LogPriority

/**
 * The app's logger. The environment (kq.LogSink) makes one and keeps it as its logger; the
 * container hands out the same one. Each line goes to android.util.Log under the tag given, else
 * TAG, followed by the throwable's stack trace. A LogTree is a Logger that overrides log to write
 * elsewhere. Java's other names for it, app.logging.AppLogger and logger.Logger, are subclasses;
 * the environment's logger is a logger.Logger, so it is each of them.
 */
open class Logger {

    open fun log(priority: LogPriority, message: String, tag: String?, throwable: Throwable?) {
        Log.println(priority.value, tag ?: TAG, if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable))
    }

    fun debug(message: String, throwable: Throwable? = null) = log(LogPriority.DEBUG, message, null, throwable)

    fun info(message: String, throwable: Throwable? = null) = log(LogPriority.INFO, message, null, throwable)

    fun warn(message: String, throwable: Throwable? = null) = log(LogPriority.WARN, message, null, throwable)

    fun error(message: String, throwable: Throwable? = null) = log(LogPriority.ERROR, message, null, throwable)

    fun e(message: String, throwable: Throwable? = null) = error(message, throwable)

    companion object {
        const val TAG = "App"
    }
}

typealias LogTree = Logger

typealias Logging = Logger

/** The message with the format arguments put in, as String.format does; unchanged without any. */
fun formatted(message: String, args: Array<out Any?>): String = if (args.isEmpty()) message else String.format(message, *args)

// The other names the files give the logger's functions. The five-argument form is the shrinker's
// k8.n_2.g: its last argument is the mask of defaulted arguments, and as every argument is passed
// it is not read. The files call that function log, logError, error, logFailure (all errors) and
// warn. Where a file imports a name the member also has (debug, error), the member answers.

fun Logger.log(message: String, throwable: Throwable? = null) = error(message, throwable)

fun Logger.logError(message: String, throwable: Throwable? = null) = error(message, throwable)

fun Logger.debug(message: String, throwable: Throwable? = null) = debug(message, throwable)

fun Logger.error(message: String, throwable: Throwable? = null) = error(message, throwable)

fun log(logger: Logger, message: String, throwable: Throwable? = null, args: Array<out Any?> = emptyArray(), mask: Int = 0) =
    logger.error(formatted(message, args), throwable)

fun logError(logger: Logger, message: String, throwable: Throwable? = null, args: Array<out Any?> = emptyArray(), mask: Int = 0) =
    log(logger, message, throwable, args, mask)

object Logs {
    @JvmStatic
    fun error(logger: Logger, message: String, throwable: Throwable?, args: Array<out Any?>, mask: Int) =
        log(logger, message, throwable, args, mask)
}
