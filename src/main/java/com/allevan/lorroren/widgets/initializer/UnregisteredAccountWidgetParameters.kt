/*
 * Serializable widget parameters: a description text and one button whose tap holds a route link
 * and analytics data.
 */
package com.allevan.lorroren.widgets.initializer

import com.allevan.core.metrics.ItemNameAnalytics
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import serialization.SerializableEntity

@Serializable
data class UnregisteredAccountWidgetParameters(
    val description: String,
    val button: Button,
) : SerializableEntity<UnregisteredAccountWidgetParameters> {

    override fun serializer(): KSerializer<UnregisteredAccountWidgetParameters> = Companion.serializer()

    @Serializable
    data class Button(
        val title: String,
        val onTap: OnTap,
    )

    @Serializable
    data class OnTap(
        val routeLink: String,
        val analytics: ItemNameAnalytics,
    )
}
