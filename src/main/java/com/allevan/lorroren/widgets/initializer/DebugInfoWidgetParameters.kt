/*
 * Serializable parameters for a debug-info widget: an optional route pairing a link with a
 * sequence, plus a required list of entries.
 */
package com.allevan.lorroren.widgets.initializer

import bf.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
internal data class DebugInfoWidgetParameters(
    val morseRoute: MorseRoute? = null,
    val infos: List<Info>
): SerializableEntity<DebugInfoWidgetParameters> {
    /**
     * Hands SerializableEntity the plugin-generated serializer for this concrete class.
     */
    override fun serializer(): KSerializer<DebugInfoWidgetParameters> = Companion.serializer()
    @Serializable
    data class MorseRoute(val routeLink: String, val sequence: String)

    @Serializable
    data class Info(val type: String, val label: String? = null, val key: String) {
        // Key-only shorthand that sets type to "computed" and leaves label null.
        constructor(key: String) : this(
            key = key,
            type = "computed",
            label = null
        )
    }
}
