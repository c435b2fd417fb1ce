package routing

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The screen shown now in this screen's activity (its deepest visible fragment), on the main thread; null when none. */
suspend fun Fragment.awaitCurrentController(): Fragment? = withContext(Dispatchers.Main) {
    activity?.supportFragmentManager?.let(::shownIn)
}

private fun shownIn(manager: FragmentManager): Fragment? =
    manager.fragments.lastOrNull { it.isVisible }?.let { shownIn(it.childFragmentManager) ?: it }
