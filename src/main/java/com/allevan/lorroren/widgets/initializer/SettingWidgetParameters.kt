/*
 * Describes a settings row as serializable data: a required title, an optional subtitle and a tap
 * action with route link and analytics.
 */
package com.allevan.lorroren.widgets.initializer

import com.allevan.core.metrics.ItemNameAnalytics
import com.allevan.lorroren.color.Color
import color.ColorSerializer
import kotlinx.serialization.Serializable
import entity.SerializableEntity
import kotlinx.serialization.KSerializer

@Serializable
data class SettingWidgetParameters(
    val title: Label,
    val subtitle: Label? = null,
    val onTap: OnTap
) : SerializableEntity<SettingWidgetParameters> {
    /**
     * Supplies the plugin-generated serializer to satisfy the SerializableEntity contract.
     */
    override fun serializer(): KSerializer<SettingWidgetParameters> {
        return Companion.serializer()
    }

    /**
     * Color is encoded through ColorSerializer and defaults to null.
     */
    @Serializable
    data class Label(
        val label: String,
        @Serializable(with = ColorSerializer::class)
        val color: Color? = null
    )

    @Serializable
    data class OnTap(
        val routeLink: String,
        val analytics: ItemNameAnalytics
    )

}
