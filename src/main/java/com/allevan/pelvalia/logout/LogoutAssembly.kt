/*
 * Registers the logout layout factory under its KEY and binds ViewModel to a provider that builds
 * a ViewModelFactory from three get() results. configure binds nothing, so all setup happens in
 * register.
 */
package com.allevan.pelvalia.logout

import androidx.lifecycle.ViewModel
import app.di5.FeatureModule
import oq.Resolver as ModuleBinder
import features.FeatureRegistrar
import registry.BindingScope
import registry.ComponentRegistry
import app.viewmodels.LeapViewModel as ViewModelFactory

class LogoutAssembly : FeatureModule {
    override fun configure(binder: ModuleBinder) = Unit

    override fun register(registry: ComponentRegistry) {
        val featureKey = LogoutLayoutFactory.KEY
        // The lambda takes no arguments and constructs a new LogoutLayoutFactory on each
        // invocation.
        FeatureRegistrar.register(
            registry = registry,
            key = featureKey,
            factory = {
                LogoutLayoutFactory()
            }
        )

        // Binds ViewModelFactory for ViewModel with PROVIDER scope, backed by one ViewModelBinding
        // created here.
        registry.register(
            ViewModel::class,
            BindingScope.PROVIDER,
            ViewModelFactory::class.java,
        ) { ViewModelFactory(get(), get(), get()) }
    }
}
