package com.allevan.pelvalia.elvetix

import androidx.lifecycle.s0_2
import app.di5.FeatureModule
import components.BindingScope
import components.ComponentRegistry
import configuration.ModuleConfig
import app.elvetix.ElvetixDeferredCommand
import app.elvetix.ElvetixListener
import app.elvetix.ElvetixViewModel
import app.elvetix.ViewModelBinding
import features.FeatureRegistrar

class ElvetixAssembly : FeatureModule {
    override fun configure(config: ModuleConfig) = Unit

    override fun register(registry: ComponentRegistry) {
        // Config under ElvetixConstants.KEY must decode as ElvetixData.
        FeatureRegistrar.registerFeature(registry, ElvetixConstants.KEY) { ElvetixData.serializer() }
        registry.bind(
            s0_2::class,
            BindingScope.PROVIDER,
            ElvetixViewModel::class.java,
            ViewModelBinding { ElvetixViewModel() },
        )
        // The lambda builds a new ElvetixListener each time it runs.
        registry.bind(ElvetixListener::class, BindingScope.PROVIDER, kr.f0_2.a) {
            ElvetixListener()
        }
        // Bound with SINGLETON scope, unlike the PROVIDER bindings above, so it does not share
        // their lifetime rule.
        registry.bind(ElvetixDeferredCommand::class, BindingScope.SINGLETON, kr.f0_2.a) {
            ElvetixDeferredCommand()
        }
    }
}
