package uiutils

import android.os.SystemClock
import android.view.View
import com.allevan.core.metrics.AnalyticsEvent
import tracking.track

/** A tap (at most one per [interval] ms) tracks the event [event] gives. */
fun View.click(interval: Long, event: () -> AnalyticsEvent) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= interval) {
            last = now
            jq.LogProvider.require().track(event())
        }
    }
}
