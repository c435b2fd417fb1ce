/*
 * Forwards each log call to the crash reporter. The tag and message become one line, stamped with
 * the milliseconds since the reporter core's start time, and queued on the core's worker executor.
 * A non-null throwable is also queued on that executor as a recorded exception.
 */
package firebase

import crashcore.LogWriteTask
import crashreporting.CrashReporter
import crashtasks.RecordExceptionTask
import java.util.Collections
import logging.LogTree
import logpriority.LogPriority

public class FirebaseLogTree : LogTree() {
    override fun log(priority: LogPriority, message: String, tag: String?, throwable: Throwable?) {
        val reporter = CrashReporter.getInstance()
        val line = "${tag ?: ""}$message"
        val core = reporter.core
        val timestamp = System.currentTimeMillis() - core.startTimeMillis
        core.worker.executor.submit(LogWriteTask(core, timestamp, line))
        if (throwable != null) {
            val errorCore = CrashReporter.getInstance().core
            val customKeys: Map<*, *> = Collections.EMPTY_MAP
            errorCore.worker.executor.submit(RecordExceptionTask(errorCore, throwable))
        }
    }
}
