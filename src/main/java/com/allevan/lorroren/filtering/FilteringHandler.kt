package com.allevan.lorroren.filtering

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import com.allevan.lorroren.filtering.filteringbar.ui.FilteringBarItem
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
        modeChanges.value = mode
        if (modes.isNotEmpty()) changes.tryEmit(filteringInfo()?.predicate?.compute(emptyMap<Any, Any>()))
    }

    /** Each mode's filtering (a list screen's: all items, the favourites). */
    private var modes: Map<Mode, FilteringInfo?> = emptyMap()

    private val modeChanges = MutableStateFlow(Mode.DEFAULT)

    /** The mode, as it changes. */
    fun modes(): Flow<Mode> = modeChanges

    /** Sets each mode's filtering and computes the current mode's. */
    fun setModes(modes: Map<Mode, FilteringInfo?>) {
        this.modes = modes
        setMode(mode)
    }

    /** The current mode's filtering. */
    fun filteringInfo(): FilteringInfo? = modes[mode]

    /** The current mode's filters, as the filtering bar shows them. */
    fun filteringItems(screenName: String, layout: Fragment): List<FilteringBarItem> =
        filteringInfo()?.filters?.values.orEmpty().map { FilteringBarItem.Filter((it as FilterInfo.CheckBox).label) }

    /** The filterings computed, no filtering as [FilteringPredicate.FilteringPredicateComputed.All]. */
    fun computedPredicates(): Flow<FilteringPredicate.FilteringPredicateComputed> =
        changes.map { it ?: FilteringPredicate.FilteringPredicateComputed.All }

    /** The location list's name for [computedPredicates]. */
    fun computedPredicate(): Flow<FilteringPredicate.FilteringPredicateComputed> = computedPredicates()

    private val changes = MutableSharedFlow<FilteringPredicate.FilteringPredicateComputed?>(replay = 1, extraBufferCapacity = 1)

    /** The filterings computed, as they are ([computeFiltering]); the last one first. */
    fun filteringChanges(): Flow<FilteringPredicate.FilteringPredicateComputed?> = changes

    /** [filtering]'s predicate computed for [layout]'s list (null when the list has no filtering), and made the current one. */
    fun computeFiltering(filtering: FilteringInfo?, layout: Fragment): FilteringPredicate.FilteringPredicateComputed? =
        filtering?.predicate?.compute(emptyMap<Any, Any>()).also { changes.tryEmit(it) }
}
