/*
 * Builds one battery charging, one network and one storage tracker. Each gets the application
 * context and the same task executor.
 */
package app.constraints

import android.content.Context
import app.work.taskexecutor.TaskExecutor

internal class ConstraintTrackers(
    val context: Context,
    taskExecutor: TaskExecutor,
) {
    val batteryChargingTracker: ConstraintTracker<*> = BatteryChargingTracker(
        context.applicationContext,
        taskExecutor
    )
    val networkTracker: NetworkTracker = NetworkTracker(
        context.applicationContext,
        taskExecutor
    )

    val storageTracker: ConstraintTracker<*> = StorageTracker(
        context.applicationContext,
        taskExecutor
    )
}
