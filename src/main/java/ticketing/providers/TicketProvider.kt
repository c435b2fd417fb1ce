package ticketing.providers

import com.allevan.ticketing.models.Ticket
import kotlinx.serialization.json.JsonElement

/**
 * Base for ticket providers: fetching and refreshing tickets, the loaded ticket list, and parsing
 * JSON.
 */
abstract class TicketProvider : providers.TicketingProvider() {

    abstract suspend fun fetchTickets(): Any?

    abstract fun refresh(): Unit?

    abstract val tickets: List<Ticket>

    abstract fun parseElement(element: JsonElement?)
}
