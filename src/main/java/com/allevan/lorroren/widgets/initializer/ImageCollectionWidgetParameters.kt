/*
 * Holds the setup of a widget showing a list of image items, each with a tap route, analytics, a
 * weight and optional conditions, plus a randomize flag. Items expose their weight and conditions
 * through the Weighted and ConditionHolder interfaces.
 */
package com.allevan.lorroren.widgets.initializer

import app.conditions.ConditionHolder
import app.diff.Weighted
import app.serialization.SerializableEntity
import com.allevan.core.conditions.ConditionSet
import com.allevan.core.metrics.ItemNameAnalytics
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
public data class ImageCollectionWidgetParameters(
    val title: String? = null,
    val items: List<Item>,
    val randomize: Boolean,
) : SerializableEntity<ImageCollectionWidgetParameters> {

    /**
     * Returns the companion's generated serializer, so the SerializableEntity interface can encode
     * this type.
     */
    override fun serializer(): KSerializer<ImageCollectionWidgetParameters> = Companion.serializer()

    @Serializable
    public data class Item(
        val imageName: String,
        val label: String? = null,
        val accessibilityName: String? = null,
        val onTap: OnTap,
        override val weight: Int,
        private val conditionSet: ConditionSet? = null,
    ) : ConditionHolder, Weighted {

        // Weight is required when decoding, but defaults to 1 when built in code.
        public constructor(
            imageName: String,
            label: String?,
            accessibilityName: String?,
            onTap: OnTap,
        ) : this(imageName, label, accessibilityName, onTap, 1, null)

        // The private conditionSet is exposed only through this property, and it is null when none
        // was decoded or when the secondary constructor built the item.
        override val conditions: ConditionSet? get() = conditionSet

        @Serializable
        public data class OnTap(
            val routeLink: String,
            val analytics: ItemNameAnalytics,
        )
    }
}
