/*
 * Base view model for list screens: it holds a filtering handler plus layout, translation,
 * repository and locale dependencies for subclasses. Filtering predicates are shared eagerly, so
 * upstream collection starts at creation and lasts until the view model scope is cancelled, and
 * each predicate becomes a Unit signal. Widget items are built from the first layout data passed
 * in and cached, so every later call returns that same map whatever its argument.
 */
package com.allevan.lorroren.lists

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bf.SerializableEntity

import com.allevan.lorroren.filtering.FilteringHandler
import com.allevan.lorroren.filtering.FilteringInfo
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionCellLayoutData
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionView
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.buildWidgetItems

import cv.u0_2

import translation.Translator

import java.util.Locale

import kj.ActivityRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

import rm.WidgetFactory

abstract class ListViewModel<T : SerializableEntity<T>>(
    @JvmField val filteringHandler: FilteringHandler,
    protected val layoutOptions: WidgetFactory,
    protected val scope: Translator,
    protected val dataSource: ActivityRepository<*>,
    protected val locale: Locale,
) : ViewModel() {
    /**
     * Emits once for every computed filtering predicate, shared eagerly in the view model scope.
     */
    val filteringChanges: Flow<Unit> = filteringHandler.computedPredicates()
        .shareIn(viewModelScope, SharingStarted.Eagerly)
        .map { }

    /**
     * Groups the widget items of [widgetCollections]; they are built once and then served from the cache.
     */
    fun widgetItems(widgetCollections: List<WidgetCollectionCellLayoutData>): LinkedHashMap<Int, List<WidgetCollectionView.WidgetItem>> =
        cachedWidgets ?: buildWidgetItems(widgetCollections, layoutOptions).also { items ->
            cachedWidgets = items
        }

    /**
     * A cache of the widget items built by [widgetItems].
     */
    private var cachedWidgets: LinkedHashMap<Int, List<WidgetCollectionView.WidgetItem>>? = null

    /**
     * Subclasses turn the raw list into a flow of display items; element types are not checked at
     * this level.
     */
    abstract fun buildItems(s: List<*>): Flow<List<Any?>>

    /**
     * Pairs the filtering mode with optional details; filteringInfo defaults to null, so decoding
     * still succeeds when that field is absent.
     */
    @Serializable
    data class SavedFiltering(
        val mode: FilteringHandler.Mode,
        val filteringInfo: FilteringInfo? = null
    ) : SerializableEntity<SavedFiltering> {
        // Returns the plugin-generated serializer, meeting the SerializableEntity contract.
        override fun serializer(): KSerializer<SavedFiltering> = Companion.serializer()
    }
}
