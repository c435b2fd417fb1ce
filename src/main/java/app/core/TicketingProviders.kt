package app.core

import com.allevan.ticketing.providers.ProviderInfo

/** The tickets scan's view model lookup (app.ui.wiring.TicketsScanSupplier kind 1): the parameters naming its provider. */
object TicketingProviders {
    @JvmStatic
    fun qualifier(provider: ProviderInfo): Parameters = Parameters(provider)
}
