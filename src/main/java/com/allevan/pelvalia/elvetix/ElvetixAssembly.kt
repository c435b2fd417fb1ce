package com.allevan.pelvalia.elvetix

import androidx.lifecycle.ViewModel
import app.di5.FeatureModule
import components.BindingScope
import components.ComponentRegistry
import configuration.ModuleConfig
import app.elvetix.ElvetixViewModel
import app.deferred.commands.DeferredCommand
import app.elvetix.ApiCallerFactory
import app.elvetix.ElvetixKeys
import features.FeatureRegistrar

class ElvetixAssembly : FeatureModule {
    override fun configure(config: ModuleConfig) = Unit

    override fun register(registry: ComponentRegistry) {
        // Config under ElvetixConstants.KEY must decode as ElvetixData.
        FeatureRegistrar.registerFeature(registry, ElvetixConstants.KEY) { ElvetixFeature() }
        registry.bind(
            ViewModel::class,
            BindingScope.PROVIDER,
            ElvetixViewModel::class.java,
        ) { ElvetixViewModel(get(), get(), projects.ProjectStore(get()), app.onboarding4.Signer(get()), get(), get(), get(), get(), logger) }
        // The lambda builds a new ElvetixListener each time it runs.
        // (ElvetixListener, an interface on events.Listener declared nowhere, stays out)
        // Bound with SINGLETON scope, unlike the PROVIDER bindings above, so it does not share
        // their lifetime rule.
        registry.bind(DeferredCommand::class, BindingScope.SINGLETON, ElvetixKeys.commandKey) {
            ApiCallerFactory(get(), get(), get(), logger)
        }
    }
}
