package routing

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** The screen shown now in this screen's activity (its deepest visible fragment), looked up on the main thread; null when none. */
suspend fun Fragment.awaitCurrentController(): Fragment? = suspendCancellableCoroutine { continuation ->
    Handler(Looper.getMainLooper()).post { continuation.resume(activity?.supportFragmentManager?.let(::shownIn)) }
}

private fun shownIn(manager: FragmentManager): Fragment? =
    manager.fragments.lastOrNull { it.isVisible }?.let { shownIn(it.childFragmentManager) ?: it }
