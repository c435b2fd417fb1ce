/*
 * Wraps repeatOnLifecycle: block restarts whenever the owner reaches state and is cancelled when
 * the owner drops below it.
 */
package app.ui.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal suspend fun LifecycleOwner.launchRepeatingJob(
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit
) {
    repeatOnLifecycle(state, block)
}
