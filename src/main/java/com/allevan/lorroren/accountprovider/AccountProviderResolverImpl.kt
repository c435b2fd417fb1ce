/*
 * Resolves an AccountProvider from the service locator by its Key, passing a single null argument,
 * and turns any failure into a logged error and null.
 */
package com.allevan.lorroren.accountprovider

import diagnostics.logError
import injection.unwrapInstance
import locator.ServiceLocator
import logging.Logger
import params.ArgsHolder

class AccountProviderResolverImpl(
    val registry: ServiceLocator,
    val logger: Logger
) : AccountProviderResolver {

    override fun resolve(key: AccountProvider.Key): AccountProvider? {
        return try {
            unwrapInstance(registry.resolve(AccountProvider::class, key, ArgsHolder(*arrayOf<Any?>(null)))) as AccountProvider?
        }
        catch (ex: Throwable) {
            logger.logError("Couldn't resolve AccountProvider $key", ex)
            null
        }
    }
}
