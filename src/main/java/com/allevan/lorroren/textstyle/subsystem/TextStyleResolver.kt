package com.allevan.lorroren.textstyle.subsystem

import android.graphics.Typeface
import androidx.compose.runtime.Composer
import compose.contentTextStyle
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Resolves a text of a node ([levels]: the node names, then the text's id) to the content's text style: the
 * fonts of the last [overrides] that name any, else the default theme's `override` object walked by the levels,
 * else the default set's style of the [fallback] spec; the first of those fonts that [fonts] loads gives the
 * typeface, else the spec's own. As the Java lambdas also name it, a node of the composables' text styles ([path]
 * its names, as [TextStyleNode]): [resolveTextStyle] gives a text of the node in the composition's text styles.
 */
open class TextStyleResolver(private val service: TextStyleService?, private val fonts: (String) -> Typeface?, private val path: List<String>) {

    constructor(service: TextStyleService, fonts: (String) -> Typeface?) : this(service, fonts, emptyList())

    /** The node of [path]. */
    constructor(path: List<String>) : this(null, { null }, path)

    fun resolve(levels: List<String>, fallback: TextStyle.Spec, vararg overrides: TextStyle): TextStyle {
        val theme = service?.configuration()?.themes?.get("default")
        val named = overrides.lastOrNull { it.fonts.isNotEmpty() }?.fonts
            ?: theme?.override?.let { override(it, levels) }?.fonts?.takeIf { it.isNotEmpty() }
            ?: theme?.default?.let(fallback.default)?.fonts.orEmpty()
        val typeface = named.firstNotNullOfOrNull { fonts(it.name) } ?: fallback.typefaceState.value
        return TextStyle(fallback, named, typeface, null)
    }

    /** The style of this node's [id]: its [base]'s size in the content's typeface (the [modifiers] given add nothing yet). */
    fun resolveTextStyle(id: String, base: StyleModifier.Base, modifiers: Array<StyleModifier>, composer: Composer): androidx.compose.ui.text.TextStyle =
        contentTextStyle(path + id, TextStyle.Spec.valueOf(base.name), base.fontSize, composer)

    /** The text style at [levels] in [override]; none when the path ends elsewhere than on a style. */
    private fun override(override: JsonObject, levels: List<String>): TextStyleConfiguration.TextStyle? {
        var element: JsonElement? = override
        for (level in levels) element = (element as? JsonObject)?.get(level)
        val style = element as? JsonObject ?: return null
        return if ("fonts" in style) styles.decodeFromJsonElement(TextStyleConfiguration.TextStyle.serializer(), style) else null
    }

    private val styles = Json { ignoreUnknownKeys = true }
}
