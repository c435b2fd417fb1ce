package app.di3

import com.allevan.lorroren.filtering.FilteringPredicate
import kj.FilterContext
import kotlinx.coroutines.flow.Flow

/** A repository whose items a list's filtering predicate narrows. */
interface FilterableDataSource<T> {
    fun getActivities(predicate: FilteringPredicate?, context: FilterContext): Flow<List<T>>
}
