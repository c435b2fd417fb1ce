/*
 * Carries the data an image-with-label widget is built from, via kotlinx.serialization; body, tap
 * action and label decode as null when missing, and a tap action pairs a route link with
 * analytics.
 */
package com.allevan.lorroren.widgets.initializer

import com.allevan.core.metrics.ItemNameAnalytics
import kotlinx.serialization.Serializable
import serialization.SerializableEntity

@Serializable
data class ImageWithLabelWidgetParameters(
    val imageName: String,
    val title: String,
    val body: String? = null,
    val onTap: OnTap? = null,
    val accessibilityLabel: String? = null,
) : SerializableEntity<ImageWithLabelWidgetParameters> {

    @Serializable
    data class OnTap(
        val routeLink: String,
        val analytics: ItemNameAnalytics,
    )

    override fun serializer() = Companion.serializer()

}
