/*
 * Holds the serializable request bodies for Showclix calls: a magic-link body sent with the
 * user_email key, and a token body.
 */
package com.allevan.ticketing.providers.showclix

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

internal class ShowclixRequest {

    @Serializable
    data class MagicLinkBody(
        @SerialName("user_email") val email: String,
        val link: String,
    )

    @Serializable
    internal data class TokenBody(val token: String)

}
