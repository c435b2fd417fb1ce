package com.google.android.gms.internal.measurement

import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.transition.Slide

/**
 * The shrinker's name for the fragment's slide checks: [e] tells whether the fragment slides back
 * out to the end edge (it was pushed), [f] whether to the bottom (it was presented); null when its
 * return transition is no slide.
 */
object vt_2 {
    @JvmStatic
    fun e(fragment: Fragment): Boolean? = (fragment.returnTransition as? Slide)?.let { it.slideEdge == Gravity.END }

    @JvmStatic
    fun f(fragment: Fragment): Boolean? = (fragment.returnTransition as? Slide)?.let { it.slideEdge == Gravity.BOTTOM }
}
