/*
 * Orders performer Cards by the primary order comparison and, on a tie, by their names lowercased
 * in the view model's locale.
 */
package app.bindings5

import app.listitems.PerformerListItem.Card
import app.text.TextOrdering
import java.util.Comparator

/**
 * Secondary comparator that uses the localized name as tie-breaker when primary sort returns equality.
 */
class NameTieBreakComparator(
    val primary: SortOrderComparator,
    val viewModel: PerformersListViewModel,
) : Comparator<Any?> {

    override fun compare(o1: Any?, o2: Any?): Int {
        viewModel.locale.let { locale ->
            return primary.compare(o1, o2).let { comparison ->
                if (comparison == 0) {
                    // Letter case is removed with the same locale before TextOrdering compares the
                    // names, and items that are not Cards throw on the cast.
                    TextOrdering.compare(
                        (o1 as Card).name.lowercase(locale),
                        (o2 as Card).name.lowercase(locale),
                    )
                } else comparison
            }
        }
    }

}
