package com.allevan.pelvalia.logout

import androidx.lifecycle.s0_2
import app.di5.FeatureModule
import oq.Resolver as ModuleBinder
import features.FeatureRegistrar
import registry.BindingScope
import registry.ComponentRegistry
import viewmodels.ViewModelFactory

/**
 * Registers the logout layout factory under its key; configure binds nothing.
 */
class LogoutAssembly : FeatureModule {
    override fun configure(binder: ModuleBinder) = Unit

    override fun register(registry: ComponentRegistry) {
        val featureKey = LogoutLayoutFactory.KEY
        FeatureRegistrar.register(
            registry = registry,
            key = featureKey,
            factory = {
                LogoutLayoutFactory()
            }
        )

        // Binds ViewModelFactory for s0_2 with PROVIDER scope, backed by one ViewModelBinding
        // created here.
        registry.register(
            s0_2::class,
            BindingScope.PROVIDER,
            ViewModelFactory::class.java,
        ) { ViewModelFactory(get(), get(), get()) }
    }
}
