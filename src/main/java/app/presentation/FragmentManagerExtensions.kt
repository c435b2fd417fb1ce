/*
 * Helpers on FragmentManager that find the onboarding fragment and show feature fragments with set
 * transitions. Each feature helper commits with state loss allowed and then logs a debug line.
 */
package app.presentation

import android.view.Gravity
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.fragment.backStackName
import e6.c_2
import e6.i_2
import logging.debug
import locator.LogSink
import provider.LogProvider
import navigation.FeatureNavigationFragment

// Searches this manager and, recursively, all child managers for the onboarding fragment.
internal fun FragmentManager.findOnboardingFragment(): Fragment?  {
    val f = findFragmentByTag("appOnboardingFragment")
    if (f != null) return f
    // The search is depth-first: each child's whole subtree is searched before the next child, and
    // the first match is returned.
    fragments.forEach {
        val found = it.childFragmentManager.findOnboardingFragment()
        if (found != null) return found
    }
    return null
}

internal fun FragmentManager.addFeature(@IdRes containerId: Int, fragment: FeatureNavigationFragment, name: String) {
    beginTransaction().also {
        // When back-stack additions aren't allowed, nothing is added, so the commit is empty and
        // the fragment isn't shown, yet the log line still reports it as present.
        if (it.isAddToBackStackAllowed) {
            val enter = i_2(Gravity.BOTTOM).apply {
                q = DecelerateInterpolator()
            }
            val exit = i_2(Gravity.BOTTOM).apply {
                q = AccelerateInterpolator()
            }
            fragment.enterTransition = enter
            fragment.returnTransition = exit
            fragment.exitTransition = (c_2(2).apply {
                q = DecelerateInterpolator()
            })
            it.replace(containerId, fragment, name)
            it.addToBackStack(name)
        }
    }.commitAllowingStateLoss()
    (LogProvider.current() as LogSink).logger.debug("Feature present: $name")
}

internal fun FragmentManager.replaceFeature(@IdRes containerId: Int, fragment: Fragment, name: String?) {
    beginTransaction().also {
        // One transition object serves as enter, return and exit. No back-stack entry is added, so
        // Back does not bring back the previous fragment.
        val transition = c_2()
        fragment.enterTransition = transition
        fragment.returnTransition = transition
        fragment.exitTransition = transition
    }.apply { replace(containerId, fragment, name) }.commitAllowingStateLoss()
    (LogProvider.current() as LogSink).logger.debug("Feature replace: ${fragment.backStackName()}")
}
