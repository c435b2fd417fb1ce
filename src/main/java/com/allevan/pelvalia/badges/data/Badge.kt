package com.allevan.pelvalia.badges.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One of the registered attendee's badges, as the attendee API answers it ("type": earned or unearned). */
@Serializable
sealed class Badge {
    abstract val id: String
    abstract val name: String
    abstract val description: String

    @Serializable
    @SerialName("earned")
    data class EarnedBadge(override val id: String, override val name: String, override val description: String) : Badge()

    @Serializable
    @SerialName("unearned")
    data class UnearnedBadge(override val id: String, override val name: String, override val description: String) : Badge()
}
