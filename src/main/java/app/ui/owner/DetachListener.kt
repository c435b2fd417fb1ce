/*
 * Modifier element with a detach callback; SnapshotObserver tests node elements against it.
 */
package app.ui.owner

interface DetachListener : androidx.compose.ui.Modifier.Element {
    fun onDetached()
}
