/*
 * Groups serializable request bodies; AccountDeletion serializes locale and email under their own
 * names, and installationId and attendeeId under snake_case keys.
 */
package com.allevan.pelvalia

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
@PublishedApi
internal class PelvaliaRequest {

    // region Data

    @Serializable
    internal class AccountDeletion(
        val locale: String,
        @SerialName("installation_id") val installationId: String,
        val email: String,
        @SerialName("attendee_id") val attendeeId: String,
    )

    // endregion
}
