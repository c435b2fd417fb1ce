/*
 * Groups the endpoints and identifiers that registration needs: API, activation, user-state and
 * account-deletion URLs, plus brand, event, project and screen analytics. deviceLinkingUrl is the
 * only nullable field, and no field has a default.
 */
package com.allevan.pelvalia.account.registration.model

import com.allevan.core.metrics.ScreenNameAnalytics
import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import serializer.RegistrationConfigurationSerializer

/**
 * Encoding and decoding go through RegistrationConfigurationSerializer instead of a generated
 * serializer.
 */
@Serializable(with = RegistrationConfigurationSerializer::class)
data class RegistrationConfiguration(
    val apiUrl: String,
    val activationUrl: String,
    val deviceLinkingUrl: String?,
    val userStateUpdateUrl: String,
    val brandId: String,
    val eventId: String,
    val project: String,
    val analytics: ScreenNameAnalytics,
    val accountDeletionApiUrl: String,
) : SerializableEntity<RegistrationConfiguration> {

    /**
     * Because of the annotation above, Companion.serializer() returns
     * RegistrationConfigurationSerializer.
     */
    override fun serializer(): KSerializer<RegistrationConfiguration> = Companion.serializer()
}
