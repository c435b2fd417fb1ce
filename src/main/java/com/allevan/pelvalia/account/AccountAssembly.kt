package com.allevan.pelvalia.account

import app.onboarding4.AccountBindings
import accountbinding.AccountProviderBinding
import accountbinding.ServiceBinder
import app.onboarding4.ServiceBindings
import app.di5.FeatureModule
import com.allevan.lorroren.accountprovider.AccountProvider
import com.allevan.pelvalia.account.registration.RegistrationAssembly
import component.ComponentRemover
import di.BindingScope
import di.ComponentRegistry

/**
 * Unregistering removes nothing, so every binding made in register stays in place afterwards.
 */
class AccountAssembly : FeatureModule {
    override fun register(registry: ComponentRegistry) {
        registry.install(RegistrationAssembly())

        // One shared AccountProvider instance, looked up by AccountProviderImpl.KEY; lookups must
        // use that same key object.
        registry.bind(
            AccountProvider::class,
            BindingScope.SINGLETON,
            AccountProviderImpl.KEY,
            AccountProviderBinding(AccountBindings(0))
        )
        registry.bind(ServiceBinder::class, BindingScope.SINGLETON, Unit, ServiceBindings(0))
    }

    override fun unregister(remover: ComponentRemover) = Unit
}
