/*
 * Models a registration result: a required auth token and its expiry as text, a nullable QR code
 * and attendee id, and an optional nested Attendee.
 */
package com.allevan.pelvalia.account.registration.model

import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * authToken and authTokenExpiresOn must be non-null, while attendee may be left out.
 */
@Serializable
data class RegistrationData(
    val qrCode: String?,
    val attendeeId: String?,
    val authToken: String,
    val authTokenExpiresOn: String,
    val attendee: Attendee? = null,
) : SerializableEntity<RegistrationData> {

    override fun serializer(): KSerializer<RegistrationData> = Companion.serializer()

    /**
     * Every Attendee field defaults to null, so an empty object decodes.
     */
    @Serializable
    data class Attendee(val firstName: String? = null) : SerializableEntity<Attendee> {

        override fun serializer(): KSerializer<Attendee> = Companion.serializer()
    }
}
