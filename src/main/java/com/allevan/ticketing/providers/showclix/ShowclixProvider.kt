/*
 * Fetches Showclix tickets through ShowclixService using the apiUrl held in Data, and caches them
 * in the Showclix preferences of TicketingSettings. Each successful fetch overwrites that cache,
 * and the tickets property reads it back, so it keeps the last fetched list until refresh empties
 * it. refresh also clears the stored session, the provider cache and the saved provider data. data
 * must be assigned before fetchTickets or checkIn runs.
 */
package com.allevan.ticketing.providers.showclix

import api.ShowclixService
import com.allevan.ticketing.models.Ticket
import com.allevan.ticketing.providers.ProviderInfo
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import model.SerializableEntity
import preferences.providerPreferences
import ticketing.providers.JsonTicketProvider
import ticketing.providers.ProviderException
import showclix.showclixPreferences
import storage.TicketProviderType
import storage.TicketingSettings
import ww.n_2

class ShowclixProvider(
    private val ticketService: ShowclixService,
    private val settings: TicketingSettings,
) : JsonTicketProvider<ShowclixProvider.Data>() {

    @Serializable
    data class Data(val apiUrl: String) : SerializableEntity<Data> {
        override fun serializer(): KSerializer<Data> = Data.serializer()
    }

    companion object {
        val providerKey = ProviderInfo.Key()
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    override lateinit var data: Data

    override suspend fun fetchTickets(): List<Ticket> {
        try {
            val tickets = ticketService.fetchTickets(data.apiUrl)
            settings.store.showclixPreferences.tickets = tickets
            return tickets
        } catch (t: Throwable) {
            // Cancellation is rethrown unchanged so that cancelling the coroutine is not turned
            // into a provider error.
            if (t is CancellationException) throw t
            // An HTTP 401 is reported as a data error, anything else as a generic provider error
            throw if (t is n_2 && t.code() == 401) {
                ProviderException.ProviderDataException(t)
            } else {
                ProviderException(t)
            }
        }
    }

    /**
     * Unlike fetchTickets, failures from the service are not wrapped in ProviderException here.
     */
    override suspend fun checkIn(code: String): Boolean = ticketService.checkIn(data.apiUrl, code)

    override val tickets: List<Ticket> get() = settings.store.showclixPreferences.tickets

    override fun refresh() {
        settings.store.showclixPreferences.session = null
        val store = settings.store
        store.showclixPreferences.providerCache = null
        store.providerPreferences.saveProviderData(TicketProviderType.SHOWCLIX, null)
        // Set to an empty list rather than null, so the tickets getter still returns a list after
        // a refresh.
        store.showclixPreferences.tickets = emptyList()
    }

}
