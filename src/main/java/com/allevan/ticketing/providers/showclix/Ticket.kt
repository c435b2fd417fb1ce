/*
 * Serializable ticket record holding a name and a start time read from "start_time" JSON.
 */
package com.allevan.ticketing.providers.showclix

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Ticket(
    val name: String,
    @SerialName("start_time")
    val startTime: String,
)
