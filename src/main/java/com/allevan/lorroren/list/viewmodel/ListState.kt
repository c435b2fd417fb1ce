/*
 * Holds the list screen's state as one immutable data class. When a saved copy is decoded, its
 * @Transient fields fall back to their defaults, null or empty.
 */
package com.allevan.lorroren.list.viewmodel

import com.allevan.lorroren.filtering.FilteringPredicate
import lorroren.list.ListContent
import lorroren.list.ListSelection
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import serialization.SerializableEntity
import v4.FlexibleLayout
import widget.Widget

// Only the filtering predicate and the selection are persisted; the rest is rebuilt at runtime.
@Serializable
data class ListState(
    @Transient
    val layout: FlexibleLayout? = null,
    val filteringPredicate: FilteringPredicate.FilteringPredicateComputed? = null,
    val selectedList: Set<ListSelection> = emptySet(),
    @Transient
    val content: ListContent? = null,
    @Transient
    val authorizedWidgets: List<Widget> = emptyList(),
) : SerializableEntity<ListState> {
    /**
     * Returns the plugin-generated serializer, so SerializableEntity callers can encode this state
     * without naming its type.
     */
    override fun serializer(): KSerializer<ListState> = Companion.serializer()
}
