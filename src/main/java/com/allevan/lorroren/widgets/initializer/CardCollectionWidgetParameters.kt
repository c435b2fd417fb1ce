/*
 * Holds a card collection widget's serializable configuration, with an optional title, a list of
 * cards and a randomize flag.
 */
package com.allevan.lorroren.widgets.initializer

import app.conditions.ConditionHolder
import app.diff.Weighted
import app.serialization.SerializableEntity
import com.allevan.core.conditions.ConditionSet
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class CardCollectionWidgetParameters(
    val title: String? = null,
    val items: List<Item>,
    val randomize: Boolean
) : SerializableEntity<CardCollectionWidgetParameters> {

    /**
     * Each card exposes its weight to Weighted and its conditionSet to ConditionHolder's
     * conditions, so a card without a conditionSet reports null conditions.
     */
    @Serializable
    data class Item(
        val style: Style,
        val label: String? = null,
        val accessibilityLabel: String,
        override val weight: Int,
        val onTap: String? = null,
        val analytics: Analytics,
        val conditionSet: ConditionSet? = null,
    ) : Weighted, ConditionHolder { override val conditions: ConditionSet? get() = conditionSet }

    @Serializable
    data class Style(
        val type: CardCollectionItemStyle,
        val backgroundImage: String? = null,
        val icon: String? = null
    )

    @Serializable
    data class Analytics(
        val itemName: String,
        val itemId: String? = null,
    )

    /**
     * Returns the serializer that the kotlinx plugin generates on the companion, so
     * SerializableEntity code can encode and decode these parameters.
     */
    override fun serializer(): KSerializer<CardCollectionWidgetParameters> = Companion.serializer()
}
