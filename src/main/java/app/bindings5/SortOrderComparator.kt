/*
 * Compares two performer Cards by their order fields through the supplied nullable-Int comparator,
 * and other item types throw.
 */
package app.bindings5

import app.listitems.PerformerListItem.Card
import java.util.Comparator

class SortOrderComparator(val orderComparator: Comparator<Int?>) : Comparator<Any?> {

    override fun compare(o1: Any?, o2: Any?): Int {
        val a = (o1 as Card).order
        val b = (o2 as Card).order
        return orderComparator.compare(a, b)
    }

}
