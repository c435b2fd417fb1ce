package com.allevan.lorroren.color.repository

import colors.storage.ColorsConfigurationStore
import colors.toColorInt
import com.allevan.lorroren.color.Color
import com.allevan.lorroren.color.OverrideColor
import e2.f0_2
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** The colour nodes' overrides: the default theme's "override" object of the stored colour configuration. */
class ColorRepository(private val store: ColorsConfigurationStore) {

    /** The override colour at [path] (node names, then the key) for the current mode; null when none is set. */
    fun resolve(path: List<String>): Int? {
        var element: JsonElement? = store.configuration.value?.defaultTheme?.overrideColors
        for (name in path) element = (element as? JsonObject)?.get(name)
        val override = (element as? JsonObject)?.let { nodes.decodeFromJsonElement(OverrideColor.serializer(), it) } ?: return null
        val light = (override.light ?: return null).let { f0_2.e(it) }
        return Color(light, override.dark?.let { f0_2.e(it) }).toColorInt()
    }

    /** A path ending on a node (its children's keys) rather than a colour gives none. */
    private val nodes = Json { ignoreUnknownKeys = true }
}
