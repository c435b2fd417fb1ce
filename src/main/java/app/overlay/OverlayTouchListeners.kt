package app.overlay

import android.view.View

/**
 * Registers [touchListener] as the touch, key and click listener of this view.
 */
fun View.attachTouchListeners(touchListener: OverlayTouchListener) {
    setOnTouchListener(touchListener)
    setOnKeyListener(touchListener)
    // setOnClickListener also marks the view clickable.
    setOnClickListener(touchListener)
}
