package vq

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Whether the app is in the foreground (its process' lifecycle at least started): a is its flow. */
class ForegroundState(private val lifecycleOwner: LifecycleOwner) {
    fun a(): Flow<Boolean> = lifecycleOwner.lifecycle.currentStateFlow
        .map { it.isAtLeast(Lifecycle.State.STARTED) }
        .distinctUntilChanged()
}

typealias d_2 = ForegroundState
