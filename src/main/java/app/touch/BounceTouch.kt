package app.touch

import android.os.SystemClock
import android.view.View

/** A tap on the view runs [onClick]; taps within [interval] ms of the last one taken are ignored. */
fun View.bindBounceTouch(interval: Long, onClick: () -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= interval) {
            last = now
            onClick()
        }
    }
}
