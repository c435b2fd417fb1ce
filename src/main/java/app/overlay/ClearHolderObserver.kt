/*
 * Adapter data observer whose a() sets the owning decoration's currentHeader to null.
 */
package app.overlay

import androidx.recyclerview.widget.RecyclerView

class ClearHolderObserver(
    private val owner: PinnedHeaderDecoration
) : RecyclerView.AdapterDataObserver() {
    override fun a() {
        owner.currentHeader = null
    }
}
