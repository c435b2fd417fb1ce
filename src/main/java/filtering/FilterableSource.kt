package filtering

import com.allevan.lorroren.filtering.FilteringPredicate
import sorting.SortOption

/** A source of items that a list's filtering (and a sort option) narrows. */
interface FilterableSource<T> {
    fun filter(filteringPredicate: FilteringPredicate?, sort: SortOption?): Any
}
