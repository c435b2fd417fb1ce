package ticketing.providers

/**
 * Creates a ticket provider from a ProviderInfo.
 */
interface ProviderFactory {
    fun createProvider(provider: ProviderInfo): TicketProvider
}
