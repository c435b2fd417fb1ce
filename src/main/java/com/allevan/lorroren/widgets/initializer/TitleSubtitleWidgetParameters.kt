/*
 * Holds an optional title and subtitle for a widget, serializable with kotlinx.serialization
 * through the SerializableEntity contract.
 */
package com.allevan.lorroren.widgets.initializer

import bf.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so JSON lacking either key still decodes.
 */
@Serializable
data class TitleSubtitleWidgetParameters(
    val title: String? = null,
    val subtitle: String? = null
) : SerializableEntity<TitleSubtitleWidgetParameters> {

    /**
     * Hands back the plugin-generated serializer for this class.
     */
    override fun serializer(): KSerializer<TitleSubtitleWidgetParameters> = Companion.serializer()
}
