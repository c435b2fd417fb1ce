/*
 * Describes text style themes as a kotlinx.serialization model: each theme name maps to a required
 * default set of styles, grouped by role and then by size key, plus an optional untyped JSON
 * override. Every style is only a list of font names. serializer() hands the plugin-generated
 * serializer to SerializableEntity.
 */
package com.allevan.lorroren.textstyle.subsystem

import bf.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class TextStyleConfiguration(val themes: Map<String, Theme>) : SerializableEntity<TextStyleConfiguration> {
    
    @Serializable
    data class Theme(
        @SerialName("default") val default: DefaultSet,
        @SerialName("override") val override: JsonObject? = null
    )

    @Serializable
    data class DefaultSet(
        val largeTitle: TextStyle,
        val title: Title,
        val headline: Headline,
        val body: Body,
        val caption: Caption,
        val footnote: Footnote
    )

    @Serializable
    data class TextStyle(
        @Required val fonts: List<Font> = emptyList(),
    ) {
        @Serializable
        data class Font(val name: String)
    }

    @Serializable
    data class Title(
        @SerialName("xl") val xl: TextStyle,
        @SerialName("l") val l: TextStyle,
        @SerialName("m") val m: TextStyle,
        @SerialName("s") val s: TextStyle,
        @SerialName("xs") val xs: TextStyle
    )

    @Serializable
    data class Headline(
        @SerialName("l") val l: TextStyle,
        @SerialName("m") val m: TextStyle,
        @SerialName("s") val s: TextStyle
    )

    @Serializable
    data class Body(
        @SerialName("xl") val xl: TextStyle,
        @SerialName("l") val l: TextStyle,
        @SerialName("m") val m: TextStyle,
        @SerialName("s") val s: TextStyle,
        @SerialName("xs") val xs: TextStyle
    )

    @Serializable
    data class Caption(
        @SerialName("l") val l: TextStyle,
        @SerialName("s") val s: TextStyle
    )

    @Serializable
    data class Footnote(
        @SerialName("m") val m: TextStyle,
        @SerialName("s") val s: TextStyle,
    )

    override fun serializer(): KSerializer<TextStyleConfiguration> = Companion.serializer()
}
