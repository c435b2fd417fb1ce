/*
 * Carries the data an image widget is built from, via kotlinx.serialization; the tap route is
 * encoded with RouteSerializer, and the label and route decode as null when missing.
 */
package com.allevan.lorroren.widgets.initializer

import com.allevan.core.metrics.ItemNameAnalytics
import com.allevan.lorroren.navigation.route.Route
import com.allevan.lorroren.navigation.route.RouteSerializer
import kotlinx.serialization.Serializable
import serialization.SerializableEntity

@Serializable
data class ImageWidgetParameters(
    @JvmField val image: Image,
    @JvmField val accessibilityLabel: String? = null,
    val analytics: ItemNameAnalytics,
    @Serializable(with = RouteSerializer::class)
    @JvmField val onTap: Route? = null,
) : SerializableEntity<ImageWidgetParameters> {

    @Serializable
    data class Image(
        @JvmField val light: String,
        @JvmField val dark: String? = null,
    )

    /**
     * Hands SerializableEntity the generated serializer of the outer class.
     */
    override fun serializer() = Companion.serializer()

}
