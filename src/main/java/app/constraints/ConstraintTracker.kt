/*
 * Base for trackers that hold a current constraint value and push changes to listeners on the main
 * thread. Subclasses supply the current value, the broadcast filter and the handling of
 * broadcasts. A TrackerReceiver forwards each broadcast to onBroadcastReceived.
 */
package app.constraints

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.utils.taskexecutor.TaskExecutor

public abstract class ConstraintTracker<T : Any>(
    context: Context,
    protected val taskExecutor: TaskExecutor,
) {
    protected val appContext: Context = context.applicationContext
    /**
     * Guards currentState and listeners.
     */
    private val lock: Any = Any()
    private val listeners: MutableSet<ConstraintListener<T?>> = mutableSetOf()

    /**
     * Built with this during construction, before any subclass fields are set.
     */
    @Suppress("LeakingThis")
    private val receiver: TrackerReceiver = TrackerReceiver(this)

    private var currentState: T? = null

    public abstract fun getCurrentState(): T

    public abstract fun getIntentFilter(): IntentFilter

    public abstract fun onBroadcastReceived(intent: Intent)

    public fun setState(state: T?) {
        synchronized(lock) {
            // A repeated non-null state is dropped, but null always passes, so null after null
            // still notifies.
            if (currentState != null && currentState == state) return
            currentState = state
            // The set is copied under the lock, so listeners later run without it and do not see
            // later changes to the set.
            val listenersList = listeners.toList()
            taskExecutor.mainThreadExecutor.execute {
                listenersList.forEach { it.onConstraintChanged(state) }
            }
        }
    }
}
