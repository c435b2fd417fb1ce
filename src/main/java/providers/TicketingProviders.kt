package providers

import com.allevan.ticketing.providers.ProviderInfo
import ticketing.providers.ProviderFactory

/** The ticketing providers as alnoto's bindings ask for them: the provider a [ProviderInfo] names. */
interface TicketingProviders : ProviderFactory {
    fun forProvider(provider: ProviderInfo): TicketingProvider = createProvider(provider)
}

/** A ticketing provider as the tickets scan uses it: checks in a scanned code. */
abstract class TicketingProvider {
    /** Checks in the ticket of [code] (a scanned code): false when refused. */
    open suspend fun checkIn(code: String): Boolean = false
}
