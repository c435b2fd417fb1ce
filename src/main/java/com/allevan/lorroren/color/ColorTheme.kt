/*
 * A serializable theme with default colours under "default" and optional raw JSON overrides under
 * "override".
 */
package com.allevan.lorroren.color

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class ColorTheme(
    @SerialName("default")
    val defaultColors: DefaultColors,
    @SerialName("override")
    val overrideColors: JsonObject? = null,
) {
    /**
     * Prints the fields under their JSON names, not their property names.
     */
    override fun toString(): String = "ColorTheme(default=$defaultColors, override=$overrideColors)"
}
