/*
 * Models a decoded ticket list; serializer() returns the generated serializer so SelfSerializable
 * callers can encode or decode it.
 */
package com.allevan.ticketing.providers.showclix.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serialization.SelfSerializable

@Serializable
data class ShowclixFetchedTickets(
    val tickets: List<Ticket>
) : SelfSerializable<ShowclixFetchedTickets> {

    override fun serializer(): KSerializer<ShowclixFetchedTickets> = Companion.serializer()

    /**
     * startDate reads the key event_start_time_iso and is null when that key is absent; name, id
     * and void are required.
     */
    @Serializable
    data class Ticket(
        val name: String,
        val id: String,
        val void: Boolean,
        @SerialName("event_start_time_iso")
        val startDate: String? = null
    )
}
