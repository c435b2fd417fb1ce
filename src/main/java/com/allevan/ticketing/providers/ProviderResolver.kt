/*
 * Turns a ProviderInfo into a TicketProvider by looking up its Key in the global container, then
 * letting the provider parse the info's params.
 */
package com.allevan.ticketing.providers

import container.DependencyContainer
import injection.LogProvider
import logging.log
import parameters.ParameterBag
import ticketing.providers.ProviderFactory
import ticketing.providers.TicketProvider
import resolution.unwrap

class ProviderResolver: providers.TicketingProviders {

    override fun createProvider(providerInfo: ProviderInfo): TicketProvider =
        providerInfo.key.run {
            try {
                unwrap(
                    (LogProvider.container() as DependencyContainer)
                        .resolve(TicketProvider::class, this, ParameterBag())
                ) as TicketProvider
            } catch (e: Throwable) {
                (LogProvider.container() as DependencyContainer).logger.log(
                    "Ticket provider was not resolved for $this: ${e.message}",
                )
                // Rethrown after logging, so callers still see the failure and parseElement never
                // runs.
                throw e
            }
        }.apply {
            parseElement(providerInfo.params)
        }

}
