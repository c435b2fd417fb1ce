/*
 * Carries one flag that records whether the attendee has authenticated, encoded with its generated
 * kotlinx serializer.
 */
package com.allevan.pelvalia.account.registration.model

import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class CompletionData(
    val attendeeHasAuthenticated: Boolean,
) : SerializableEntity<CompletionData> {

    override fun serializer(): KSerializer<CompletionData> = Companion.serializer()
}
