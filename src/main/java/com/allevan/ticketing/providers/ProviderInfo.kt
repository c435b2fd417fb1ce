/*
 * Identifies a ticket provider by name and version and carries its JSON params, which may be null.
 */
package com.allevan.ticketing.providers

import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class ProviderInfo(
    val key: Key,
    val params: JsonElement?
) : SerializableEntity<ProviderInfo> {
    @Serializable
    data class Key(
        val name: String,
        val version: Int
    ) {
        /**
         * A no-arg Key points to "Ticketing.Provider.Showclix", version 1.
         */
        constructor() : this("Ticketing.Provider.Showclix", 1)
    }

    override fun serializer(): KSerializer<ProviderInfo> = Companion.serializer()
}
