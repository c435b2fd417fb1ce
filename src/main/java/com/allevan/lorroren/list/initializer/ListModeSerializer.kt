package com.allevan.lorroren.list.initializer

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

/** A list's [ListMode] in JSON: a table carries `displayImages`, a grid doesn't. */
object ListModeSerializer : JsonContentPolymorphicSerializer<ListMode>(ListMode::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<ListMode> =
        if ("displayImages" in element.jsonObject) ListMode.Table.serializer() else ListMode.Grid.serializer()
}
