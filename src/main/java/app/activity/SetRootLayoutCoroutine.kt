package app.activity

import android.view.View
import androidx.fragment.app.FragmentManager
import l1.n_2
import app.activity.RootViewInitializer

/** Hides the default root layout and shows the pending fragment in the fragment container. */
class SetRootLayoutCoroutine(
    private val mainActivity: MainActivityBase,
    private val pendingFragment: v4.j_2
) {

    operator fun invoke(): FragmentManager {
        // Hide the default root layout.
        val rootView: RootViewInitializer = mainActivity.rootLayout
        // The default root layout is hidden before the pending fragment is placed in the
        // container.
        rootView.root.visibility = View.GONE
        // Show the pending fragment.
        val fragmentManager: FragmentManager = mainActivity.supportFragmentManager
        // Set up before the transaction so the callbacks cover the pending fragment.
        fragmentManager.b(n_2.d(FragmentLifecycleCallbacks(mainActivity)))
        val transaction = androidx.fragment.app.a_2(fragmentManager)
        transaction.e(
            mainActivity.getFragmentContainerId(),
            pendingFragment,
            null
        )
        transaction.h(true, true)
        return fragmentManager
    }

}
