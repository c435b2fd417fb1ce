/*
 * Models a registration reply as a type string plus an untyped JSON payload, serializable with
 * kotlinx.serialization.
 */
package com.allevan.pelvalia.account.registration.model

import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class RegistrationResponse(
    val type: String,
    val data: JsonElement
): SerializableEntity<RegistrationResponse> {

    /**
     * Gives SerializableEntity callers the serializer generated for this class.
     */
    override fun serializer(): KSerializer<RegistrationResponse> = Companion.serializer()
}
