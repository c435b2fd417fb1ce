/*
 * Holds the serializable parameters for a widget that draws a required title and optional body
 * text over a named image, with optional tap handling.
 */
package com.allevan.lorroren.widgets.initializer

import serialization.SerializableEntity
import color.ColorSerializer
import com.allevan.core.metrics.ItemNameAnalytics
import com.allevan.lorroren.color.Color
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class TextOnImageWidgetParameters(
    val imageName: String,
    val title: Text,
    val body: Text? = null,
    val onTap: OnTap? = null,
    val accessibilityLabel: String? = null,
) : SerializableEntity<TextOnImageWidgetParameters> {
    /**
     * Returns the plugin-generated serializer, so callers that only know SerializableEntity can
     * encode this type.
     */
    override fun serializer(): KSerializer<TextOnImageWidgetParameters> =
        Companion.serializer()

    /**
     * The colour is encoded through ColorSerializer instead of a generated serializer.
     */
    @Serializable
    data class Text(
        val text: String,
        @Serializable(with = ColorSerializer::class)
        val color: Color
    )

    @Serializable
    data class OnTap(
        val routeLink: String,
        val analytics: ItemNameAnalytics,
    )
}
