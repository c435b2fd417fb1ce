package actions

import listmodel.ActivityItems
import yr.a_2

/** A card's action button tap (kind 1): [callback] with the card's activity id. */
class ItemClickAction(private val kind: Int, private val callback: (Any?) -> Any?, private val item: ActivityItems.ActivityItem) : a_2<Unit> {
    override fun a() {
        callback(item.id)
    }
}
