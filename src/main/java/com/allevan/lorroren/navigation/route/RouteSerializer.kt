/*
 * Chooses which Route subtype decodes a JSON object by reading its "mode" field first, so no class
 * discriminator is needed.
 */
package com.allevan.lorroren.navigation.route

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** A [Route] in JSON: its kind is its "mode" ("external", "push", "present" or "execute"). */
object RouteSerializer : JsonContentPolymorphicSerializer<Route>(Route::class) {
    /**
     * A non-object element throws in jsonObject, and a non-primitive mode throws in jsonPrimitive.
     * A missing mode reaches the else branch and prints as null in the message.
     */
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<Route> =
        when (val mode = element.jsonObject["mode"]?.jsonPrimitive?.content) {
            "external" -> Route.External.serializer()
            "push" -> Route.Push.serializer()
            "present" -> Route.Present.serializer()
            "execute" -> Route.Execute.serializer()
            else -> throw SerializationException("Unknown route mode: $mode")
        }
}
