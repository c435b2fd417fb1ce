/*
 * Serializable attendee card record identified only by its string id.
 */
package com.allevan.pelvalia.services.attendee

import kotlinx.serialization.Serializable

@Serializable
data class VirtualAccessCard(
    val id: String
)
