/*
 * Holds four nullable colors for a button widget, each encoded and decoded through
 * ColorSerializer, so any one of them may be absent.
 */
package com.allevan.lorroren.widgets.initializer

import entity.SerializableEntity
import com.allevan.lorroren.color.Color
import color.ColorSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
internal data class ButtonWidgetColors(
    @Serializable(ColorSerializer::class) val background: Color?,
    @Serializable(ColorSerializer::class) val border: Color?,
    @Serializable(ColorSerializer::class) val title: Color?,
    @Serializable(ColorSerializer::class) val image: Color?,
) : SerializableEntity<ButtonWidgetColors> {

    /**
     * Hands generic SerializableEntity callers the generated serializer for this class.
     */
    override fun serializer(): KSerializer<ButtonWidgetColors> = Companion.serializer()
}
