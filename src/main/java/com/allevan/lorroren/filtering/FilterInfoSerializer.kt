/*
 * Chooses a filter's deserializer from its JSON "type" field before decoding, and "checkbox" is
 * the only type accepted.
 */
package com.allevan.lorroren.filtering

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** A filter by its "type" field ("checkbox"); each kind encodes its own type. */
object FilterInfoSerializer : JsonContentPolymorphicSerializer<FilterInfo>(FilterInfo::class) {
    /**
     * A missing field gives a null type, and that or any other value throws
     * SerializationException, for example "Unknown filter type: null".
     */
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<FilterInfo> =
        when (val type = element.jsonObject["type"]?.jsonPrimitive?.content) {
            "checkbox" -> FilterInfo.CheckBox.serializer()
            else -> throw SerializationException("Unknown filter type: $type")
        }
}
