package com.allevan.lorroren.widgets.initializer

import bf.SerializableEntity
import com.allevan.core.metrics.ItemNameAnalytics
import com.allevan.lorroren.navigation.route.Route
import com.allevan.lorroren.navigation.route.RouteSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Image and analytics are required when decoding; accessibilityLabel and onTap may be omitted and
 * become null. onTap decodes through RouteSerializer.
 */
@Serializable
public data class FullWidthImageWidgetParameters(
    /**
     * Light and dark mode image sources
     */
    val image: Image,

    /**
     * Accessibility text to describe the image.
     */
    val accessibilityLabel: String? = null,

    /**
     * Analytics for the image.
     */
    @JvmField val analytics: ItemNameAnalytics,

    /**
     * Action when the Image is tapped.
     */
    @Serializable(RouteSerializer::class)
    @JvmField val onTap: Route? = null
) : SerializableEntity<FullWidthImageWidgetParameters> {

    /**
     * Only light is required; dark is null when absent.
     */
    @Serializable
    public data class Image(
        /**
         * Light mode image source
         */
        val light: String,
        /**
         * Dark mode image source
         */
        val dark: String? = null
    )

    /**
     * Resolves to the plugin-generated companion serializer, not this member, so the call does not
     * recurse.
     */
    override fun serializer(): KSerializer<FullWidthImageWidgetParameters> =
        FullWidthImageWidgetParameters.serializer()
}
