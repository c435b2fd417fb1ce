/*
 * Exposes the item store's state and a dispatch function to the list's pages, and shares the
 * filtering handler's changes. Both flows start lazily on the given scope: upstream collection
 * begins with the first subscriber and keeps running while the scope lives.
 */
package com.allevan.lorroren.list.viewmodel

import analytics.Analytics
import androidx.lifecycle.ViewModel
import app.store.actions.ItemsStore
import com.allevan.lorroren.filtering.FilteringHandler
import com.allevan.lorroren.filtering.FilteringInfo
import com.allevan.lorroren.list.initializer.ListLayoutData
import compose.ListRepository
import ev.d_2
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import serialization.SerializableEntity
import v4.FlexibleLayout

class ListViewModel(
    val filteringHandler: FilteringHandler,
    val repository: ListRepository,
    val layoutData: ListLayoutData,
    val analytics: Analytics,
    @JvmField val items: ItemsStore,
    val scope: d_2
) : ViewModel() {
    /**
     * Shared so every subscriber reads one upstream collection. With no replay, late subscribers
     * miss earlier changes.
     */
    val filteringChanges = filteringHandler.filteringChanges()
        .shareIn(scope, SharingStarted.Lazily)

    init {
        scope.launch { }

        scope.launch { }
    }

    /**
     * Holds null until the store emits after the first collector subscribes.
     */
    val state = items.state
        .map { it }
        .stateIn(scope, SharingStarted.Lazily, null)

    /** What the list's pages (the empty page) dispatch to the list. */
    @JvmField
    val actionHandler: (ListEvent) -> Unit = { items.dispatch(it) }

    /**
     * Passes the layoutData filtering setup and the given layout to the handler on each call.
     */
    fun filteringFor(layout: FlexibleLayout) =
        filteringHandler.computeFiltering(layoutData.filtering, layout)

    @Serializable
    internal data class SavedFiltering(
        val filteringInfoMap: Map<FilteringHandler.Mode, FilteringInfo> = emptyMap()
    ) : SerializableEntity<SavedFiltering> {
        override fun serializer(): KSerializer<SavedFiltering> = Companion.serializer()
    }
}
