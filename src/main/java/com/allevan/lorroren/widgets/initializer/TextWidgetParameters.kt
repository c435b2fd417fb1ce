/*
 * Holds the single text string for a plain text widget and exposes its plugin-generated serializer
 * through SerializableEntity.
 */
package com.allevan.lorroren.widgets.initializer

import serialization.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class TextWidgetParameters(val text: String) : SerializableEntity<TextWidgetParameters> {
    override fun serializer(): KSerializer<TextWidgetParameters> =
        Companion.serializer()
}
