package logpriority

import android.util.Log

/** The priority of a log line, with android.util.Log's value for it. */
enum class LogPriority(@JvmField val value: Int) {
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARN(Log.WARN),
    ERROR(Log.ERROR),
}
