/*
 * Wraps a list of Ticket values as a serializable entity whose serializer() returns the class's
 * own generated serializer.
 */
package com.allevan.ticketing.providers.showclix

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import model.SerializableEntity

@Serializable
internal data class DispatchedShowclixTickets(
    val tickets: List<Ticket>,
) : SerializableEntity<DispatchedShowclixTickets> {
    override fun serializer(): KSerializer<DispatchedShowclixTickets> = DispatchedShowclixTickets.serializer()
}
