package store

import app.core.LocalStorage
import com.allevan.ticketing.models.Ticket
import kotlinx.coroutines.flow.Flow
import showclix.showclixPreferences

/** The buyer's tickets last fetched: [list] now, [flow] now and after each fetch. */
class TicketList(private val store: LocalStorage) {
    val list: List<Ticket> get() = store.showclixPreferences.tickets

    val flow: Flow<List<Ticket>> get() = store.showclixPreferences.tickets().flow
}

class Ticketing(store: LocalStorage) {
    val tickets = TicketList(store)
}

val LocalStorage.ticketing: Ticketing get() = Ticketing(this)
