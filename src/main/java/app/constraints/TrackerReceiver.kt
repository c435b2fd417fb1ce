/*
 * A broadcast receiver that hands every intent to its tracker's onBroadcastReceived and ignores
 * the context.
 */
package app.constraints

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class TrackerReceiver(private val tracker: ConstraintTracker<*>) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        tracker.onBroadcastReceived(intent)
    }
}
