/*
 * Replaces the fragment in a container and sets its transitions, optionally swapping the top
 * back-stack entry for one named by backStackName(). run() builds and commits the whole
 * transaction each time it is called.
 */
package app.presentation

import android.view.Gravity
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.registration.RegistrationHost
import app.ui.fragment.backStackName
import com.google.android.gms.internal.measurement.vt_2
import e6.c_2
import e6.i_2

internal class FragmentReplaceContinuation(private val manager: FragmentManager, private val host: RegistrationHost?, private val addToBackStack: Boolean, private val fragment: Fragment, @IdRes private val containerId: Int) {

    fun run() {
        manager.beginTransaction().also {
            // The same object becomes the host's exit transition, when a host exists, and the
            // fragment's enter transition.
            val enter = c_2().apply {
                host?.exitTransition = this
            }
            // popBackStack only queues the pop, so it runs before this commit; with the push
            // below, the stack keeps its depth.
            if (addToBackStack) manager.popBackStack()
            fragment.enterTransition = enter
            vt_2.e(fragment).let {
                // A null result is handled like false; when neither check is true, the return
                // transition reuses the enter transition.
                when {
                    it == true -> i_2(Gravity.END).apply {
                        q = AccelerateInterpolator()
                    }
                    vt_2.f(fragment) == true -> i_2(Gravity.BOTTOM).apply {
                        q = AccelerateInterpolator()
                    }
                    else -> enter
                }
            }.apply {
                fragment.returnTransition = this
            }
            fragment.exitTransition = (c_2(2).apply {
                q = DecelerateInterpolator()
            })
        }.apply {
            replace(containerId, fragment, null)
            if (addToBackStack) addToBackStack(fragment.backStackName())
        }.commitAllowingStateLoss()
    }
}
