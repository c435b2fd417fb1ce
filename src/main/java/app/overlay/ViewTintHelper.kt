package app.overlay

import android.view.MotionEvent
import android.view.View

/** A touched card's pressed look: dimmed while a finger is down on it, as before once it lifts or leaves. */
object ViewTintHelper {
    @JvmStatic
    fun onTouch(view: View, event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> view.alpha = 0.7f
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.alpha = 1f
        }
    }
}
