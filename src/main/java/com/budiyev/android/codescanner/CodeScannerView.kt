/*
 * DEVICE STAND-IN for the code scanner library's camera view (the camera is a device, and the library isn't served):
 * a plain view that hands [decodeCallback] the code a run gives it ([scan], StartApp's -Dstart.scan=CODE).
 */
package com.budiyev.android.codescanner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import java.lang.ref.WeakReference

class CodeScannerView(context: Context) : FrameLayout(context) {

    var decodeCallback: ((String) -> Unit)? = null

    /** The scan frame's size, relative to the view (the library's default). */
    var frameSize: Float = 0.75f

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        shown = WeakReference(this)
    }

    companion object {
        private var shown = WeakReference<CodeScannerView>(null)

        /** Scans [code] with the scanner view shown last, on the main thread: false when none is shown. */
        fun scan(code: String): Boolean {
            val view = shown.get()?.takeIf { it.isAttachedToWindow } ?: return false
            Handler(Looper.getMainLooper()).post { view.decodeCallback?.invoke(code) }
            return true
        }
    }
}
