/*
 * Holds the serializable settings of a banner widget: a required title, plus an optional subtitle
 * and an optional button whose tap carries a route link and analytics data.
 */
package com.allevan.lorroren.widgets.initializer

import entity.SerializableEntity
import com.allevan.core.metrics.ItemNameAnalytics
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class BannerWidgetParameters(
    val title: String,
    val subtitle: String? = null,
    val button: Button? = null,
) : SerializableEntity<BannerWidgetParameters> {

    /**
     * Returns the plugin-generated serializer, so code that holds only a SerializableEntity can
     * still encode or decode this concrete type.
     */
    override fun serializer(): KSerializer<BannerWidgetParameters> = Companion.serializer()

    @Serializable
    data class Button(
        val text: String,
        val icon: String,
        val onTap: OnTap,
    )

    @Serializable
    data class Image(
        val light: String,
        val dark: String? = null,
    )

    @Serializable
    data class OnTap(
        val routeLink: String,
        val analytics: ItemNameAnalytics,
    )
}
