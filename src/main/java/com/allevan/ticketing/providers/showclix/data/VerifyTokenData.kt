/*
 * Models a nested payload: data holds an id and attributes with an email and token, and
 * serializer() exposes the generated serializer.
 */
package com.allevan.ticketing.providers.showclix.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serialization.SelfSerializable

@Serializable
data class VerifyTokenData(
    val data: Data
) : SelfSerializable<VerifyTokenData> {

    override fun serializer(): KSerializer<VerifyTokenData> = Companion.serializer()

    @Serializable
    data class Data(
        val id: String,
        val attributes: Attributes
    ) {
        // Reads the key validation_token; with no defaults anywhere in this payload, any missing
        // key fails decoding.
        @Serializable
        data class Attributes(
            val email: String,
            @SerialName("validation_token")
            val validationToken: String
        )
    }
}
