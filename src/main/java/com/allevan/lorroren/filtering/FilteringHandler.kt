package com.allevan.lorroren.filtering

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.Serializable

/**
 * A list's filtering (FilteringAssembly hands out a new one per lookup): its mode, all items or only
 * the user's favourites.
 */
class FilteringHandler {

    @Serializable
    enum class Mode { DEFAULT, MY_FAVORITES }

    @Volatile
    private var mode: Mode = Mode.DEFAULT

    fun mode(): Mode = mode

    fun currentMode(): Mode = mode

    fun setMode(mode: Mode) {
        this.mode = mode
    }

    private val changes = MutableSharedFlow<FilteringPredicate.FilteringPredicateComputed?>(replay = 1, extraBufferCapacity = 1)

    /** The filterings computed, as they are ([computeFiltering]); the last one first. */
    fun filteringChanges(): Flow<FilteringPredicate.FilteringPredicateComputed?> = changes

    /** [filtering]'s predicate computed for [layout]'s list (null when the list has no filtering), and made the current one. */
    fun computeFiltering(filtering: FilteringInfo?, layout: Fragment): FilteringPredicate.FilteringPredicateComputed? =
        filtering?.predicate?.compute(emptyMap<Any, Any>()).also { changes.tryEmit(it) }
}
