package app.ui.owner

/**
 * SnapshotObserver collects an a_2 node only when its B implements this interface.
 */
interface DetachListener : e1.h_2.b_2 {
    fun onDetached()
}
