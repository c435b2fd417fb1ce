package com.allevan.maps.searchProvider

import com.allevan.lorroren.filtering.FilteringPredicate
import kotlinx.coroutines.CoroutineScope

// Loads the location entries matching the computed filter, or all of them when no filter is set
internal fun LocationsSearchProvider.locationEntriesLoader(
    computed: FilteringPredicate.FilteringPredicateComputed?,
): suspend CoroutineScope.() -> Any? = {
    repository.getFilteredLocations(computed?.predicate(), false)
}
