/*
 * Holds named groups of JSON values, is serialized by a custom serializer, and can flatten the
 * groups into one nested JSON object.
 */
package com.allevan.core.remotestate.models

import remotestate.serialization.CustomRemoteStateSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

@Serializable(with = CustomRemoteStateSerializer::class)
public class CustomRemoteState(
    public val states: LinkedHashMap<String, MutableMap<String, JsonElement>> = LinkedHashMap()
) {
    /**
     * Keeps the insertion order of states, so {a: {x: 1}} becomes {"a": {"x": 1}}.
     */
    public fun toJsonObject(): JsonObject {
        return states.mapValues {
            JsonObject(it.value)
        }.let { JsonObject(it) }
    }
}
