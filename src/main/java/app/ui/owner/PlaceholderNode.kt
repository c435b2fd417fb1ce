/*
 * Node whose H0 and N0 both throw NullPointerException on any call.
 */
package app.ui.owner

import androidx.datastore.preferences.protobuf.g_2

class PlaceholderNode(kindSet: Int) : g_2(kindSet) {
    override fun H0(key: SlotBase<*>): Boolean {
        throw NullPointerException()
    }
    override fun N0(): Any {
        throw NullPointerException()
    }
}
