/*
 * Serializable state that combines a registration flag, string answers, an attendee and access
 * card strings. Every property has a default, so decoding tolerates missing fields.
 */
package com.allevan.pelvalia.models

import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DispatchedPelvaliaState(
    val registration: Registration = Registration(false),
    val answers: Map<String, String> = emptyMap(),
    val attendee: Attendee = Attendee(),
    @SerialName("virtual_access_cards")
    val virtualAccessCards: List<String> = emptyList(),
): SerializableEntity<DispatchedPelvaliaState> {
    /**
     * Builds a registered state. Here isRegistered is always true, unlike the primary
     * constructor's default of false.
     */
    constructor(answers: Map<String, String>, postalCode: String?, virtualAccessCards: List<String>): this(
        registration = Registration(isRegistered = true),
        answers = answers,
        attendee = Attendee(postalCode),
        virtualAccessCards = virtualAccessCards,
    )

    /**
     * Supplies the generated serializer required by SerializableEntity.
     */
    override fun serializer(): KSerializer<DispatchedPelvaliaState> = Companion.serializer()
}
