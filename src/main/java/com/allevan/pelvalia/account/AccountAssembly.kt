/*
 * Registers the account feature's components in a ComponentRegistry. It installs the registration
 * module, then binds AccountProvider as a singleton and AppComponent under the Unit key.
 * Unregistering leaves the registry unchanged.
 */
package com.allevan.pelvalia.account

import app.di5.FeatureModule
import com.allevan.lorroren.accountprovider.AccountProvider
import com.allevan.pelvalia.account.registration.RegistrationAssembly
import component.ComponentRemover
import di.BindingScope
import di.ComponentRegistry

class AccountAssembly : FeatureModule {
    override fun register(registry: ComponentRegistry) {
        registry.install(RegistrationAssembly())

        // AccountProviderImpl receives a Provider naming AppComponent with the Unit key, which is
        // the key of the binding below, rather than an AppComponent instance.
        registry.bind(
            AccountProvider::class,
            BindingScope.SINGLETON,
            AccountProviderImpl.KEY,
            { AccountProviderImpl(component.Provider(appcore.AppComponent::class, this, Unit)) }
        )
        registry.bind(appcore.AppComponent::class, BindingScope.PROVIDER, Unit) { appcore.AppComponent(get()) }
        // Out until the onboarding's service comes in (app.onboarding4.ServiceBindings kind 0: OnboardingService on an ApiClient, declared nowhere):
        // registry.bind(ServiceBinder::class, BindingScope.SINGLETON, Unit, ServiceBindings(0))
    }

    override fun unregister(remover: ComponentRemover) = Unit
}
