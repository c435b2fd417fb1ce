/*
 * Turns touches, clicks and releases of space or enter on a view into tapHandler calls. Touch
 * events go to touchHandler first and reach the GestureDetector only when it returns false.
 * Detector single taps and key releases share lastTapTime, so within one second of either, both
 * are dropped. Clicks call tapHandler with null, skip that throttle and leave lastTapTime
 * unchanged.
 */
package app.overlay

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import kotlin.time.Duration.Companion.seconds

class OverlayTouchListener(
    context: Context,
    private val touchHandler: (view: View, event: MotionEvent) -> Boolean,
    private val tapHandler: (event: MotionEvent?) -> Unit
) : View.OnTouchListener, View.OnKeyListener, View.OnClickListener {

    private val doubleTapHandler: (MotionEvent) -> Unit = {}
    private val longPressHandler: (MotionEvent) -> Unit = {}

    /**
     * 1000 ms; e.g. a tap at 5000 ms elapsed blocks another at 5800 ms but not one at 6100 ms,
     * since the gap must exceed it.
     */
    private val debounceMillis = 1.seconds.inWholeMilliseconds.toInt()

    private var lastTapTime: Long = 0

    private val gestureDetector = GestureDetector(context, GestureListener())

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // The short-circuit keeps the detector from seeing events that touchHandler has consumed.
        return touchHandler(view, motionEvent) ||
                gestureDetector.onTouchEvent(motionEvent)
    }

    override fun onClick(v: View) {
        tapHandler(null)
    }

    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {

        val clickKeyCodes = listOf(KeyEvent.KEYCODE_SPACE, KeyEvent.KEYCODE_ENTER)

        // Key downs, other keys and null events are left unhandled; a space or enter release is
        // consumed even when the throttle drops it.
        if (keyCode !in clickKeyCodes || event == null || event.action != KeyEvent.ACTION_UP) {
            return false
        }

        if (SystemClock.elapsedRealtime() - lastTapTime > debounceMillis) {
            // A synthetic up event at 0,0 gives tapHandler a non-null event; it is recycled once
            // the handler returns, so the handler must not keep it.
            val motionEvent = MotionEvent.obtain(
                SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(),
                MotionEvent.ACTION_UP,
                0F,
                0F,
                0
            )

            tapHandler(motionEvent)

            motionEvent.recycle()

            lastTapTime = SystemClock.elapsedRealtime()
        }

        return true
    }

    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * Claiming the down event keeps the detector reporting the rest of the gesture, including
         * single tap up.
         */
        override fun onDown(e: MotionEvent) = true

        override fun onSingleTapUp(motionEvent: MotionEvent): Boolean {
            val now = SystemClock.elapsedRealtime()
            if (now - lastTapTime > debounceMillis) {
                tapHandler(motionEvent)
                lastTapTime = SystemClock.elapsedRealtime()
            }
            return super.onSingleTapUp(motionEvent)
        }

        override fun onDoubleTap(motionEvent: MotionEvent): Boolean {
            doubleTapHandler(motionEvent)
            return super.onDoubleTap(motionEvent)
        }

        override fun onLongPress(motionEvent: MotionEvent) {
            longPressHandler(motionEvent)
            super.onLongPress(motionEvent)
        }
    }
}
