/*
 * Holds the registration request body, which is encoded with snake_case keys set through
 * SerialName.
 */
package com.allevan.core.networking

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

internal class CoreRequest {

    @Serializable
    public data class Registration(
        @SerialName("registration_token") public val registrationToken: String? = null,
        @Required @SerialName("platform") public val platform: String = "android",
        @SerialName("locale") public val locale: String,
        @SerialName("is_optin") public val isOptin: Boolean? = null
    )
}
