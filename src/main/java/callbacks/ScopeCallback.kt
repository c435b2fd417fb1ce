package callbacks

import kotlinx.coroutines.channels.SendChannel

/**
 * A dialog button's action that answers its session: the settings dialog's neutral button (kind 2, the one the
 * permission manager uses), which answers false.
 */
class ScopeCallback(private val session: SendChannel<Boolean>, val kind: Int) : () -> Unit {
    override fun invoke() {
        session.trySend(false)
    }
}
