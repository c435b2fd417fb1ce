package com.allevan.maps.locationlist

import app.maps.recipe.LocationRepository
import com.allevan.lorroren.filtering.FilteringPredicate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** The ids of the locations [predicate] keeps (all with no filtering). */
fun LocationRepository.observeMatchingIds(predicate: FilteringPredicate.FilteringPredicateComputed): Flow<Set<String>> =
    flowOf(getFilteredLocations(if (predicate is FilteringPredicate.FilteringPredicateComputed.All) null else predicate.predicate(), false).map { it.id }.toSet())
