/*
 * Defines counters that take JSON params, count asynchronously and decode JSON into a serializable
 * entity, each identified by a Key of name and version.
 */
package com.allevan.lorroren.counter

import entity.SerializableEntity
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

interface Counter<out T : SerializableEntity<T>> {

    val params: JsonElement

    suspend fun count(): Int

    fun decode(
        json: JsonElement
    ): T

    @Serializable
    data class Key(
        val name: String,
        val version: Int
    ) {
        /**
         * Defaults the version to 1, so Key("a") equals Key("a", 1).
         */
        constructor(name: String) : this(name, 1)
    }
}
