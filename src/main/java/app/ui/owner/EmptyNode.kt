/*
 * Node that claims no slot key: H0 answers false for every key, and reading N0 throws
 * IllegalStateException.
 */
package app.ui.owner

import androidx.datastore.preferences.protobuf.g_2

class EmptyNode(kindSet: Int) : g_2(kindSet) {
    override fun H0(key: SlotBase<*>): Boolean = false
    override fun N0(): Any {
        throw IllegalStateException("")
    }
    companion object {
        // shared instance handed out by NodeDelegateHolder
        @JvmField
        val EMPTY = EmptyNode(2)
    }
}
