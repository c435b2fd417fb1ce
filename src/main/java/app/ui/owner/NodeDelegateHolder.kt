/*
 * Default delegate EmptyNode.EMPTY never matches a key, so visitSubtreeIf keeps descending.
 */
package app.ui.owner

import androidx.datastore.preferences.protobuf.g_2

interface NodeDelegateHolder : d2.h_2 {
    fun getEmptyDelegate(): g_2 = EmptyNode.EMPTY
}
