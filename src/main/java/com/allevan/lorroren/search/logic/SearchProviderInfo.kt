/*
 * Pairs a search provider key with optional raw JSON parameters, stored under the serial name
 * params; serializer() hands generic entity code the generated serializer.
 */
package com.allevan.lorroren.search.logic

import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
public data class SearchProviderInfo(
    val key: SearchProviderKey,
    @SerialName("params")
    val encodedParams: JsonElement? = null,
) : SerializableEntity<SearchProviderInfo> {
    override fun serializer(): KSerializer<SearchProviderInfo> = Companion.serializer()
}
