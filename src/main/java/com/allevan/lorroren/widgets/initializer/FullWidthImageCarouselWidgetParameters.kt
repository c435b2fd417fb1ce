/*
 * Describes a full-width image carousel as serializable data: carousel-wide display settings plus
 * images that each carry a weight, optional display conditions and an optional tap route with
 * analytics.
 */
package com.allevan.lorroren.widgets.initializer

import com.allevan.core.conditions.ConditionSet
import com.allevan.core.metrics.ItemNameAnalytics
import app.conditions.ConditionHolder
import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import app.diff.Weighted

@Serializable
data class FullWidthImageCarouselWidgetParameters(
    val accessibilityLabel: String?,
    val images: List<Image>,
    val ratio: Float,
    val randomize: Boolean,
) : SerializableEntity<FullWidthImageCarouselWidgetParameters> {
    override fun serializer(): KSerializer<FullWidthImageCarouselWidgetParameters> = Companion.serializer()

    @Serializable
    data class OnTap(
        val routeLink: String,
        val analytics: ItemNameAnalytics,
    )

    @Serializable
    data class Image(
        val imageName: String,
        val accessibilityLabel: String,
        val onTap: OnTap? = null,
        override val weight: Int,
        val conditionSet: ConditionSet? = null,
    ) : Weighted, ConditionHolder {
        // Exposes conditionSet through ConditionHolder; it is null when the image sets no
        // conditions.
        override val conditions: ConditionSet?
            get() = conditionSet
    }
}
