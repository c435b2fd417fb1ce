/*
 * Registers the event-pass feature: a PROVIDER-scoped ContentViewModel binding and a feature
 * factory under EventPassFeatures.KEY.
 */
package com.allevan.pelvalia.eventpass

import androidx.lifecycle.ViewModel
import app.di5.FeatureModule
import com.allevan.pelvalia.eventpass.initializer.EventPassData
import components.BindingScope
import components.ComponentRegistry
import configuration.ModuleConfig
import eventpassconfig.EventPassFeatures
import eventpassui.ContentFactory
import eventpassui.ContentViewModel
import features.FeatureRegistrar

class EventPassAssembly : FeatureModule {
    /**
     * No module configuration is read; the config is ignored.
     */
    override fun configure(config: ModuleConfig) {}

    override fun register(registry: ComponentRegistry) {
        // The ContentFactory lambda builds a new ContentViewModel each time it is invoked.
        registry.bind(
            ViewModel::class,
            BindingScope.PROVIDER,
            ContentViewModel::class.java,
            ContentFactory { ContentViewModel() },
        )
        // The lambda creates a new EventPassFeature each time the registrar runs it.
        FeatureRegistrar.registerFeature(registry, EventPassFeatures.KEY) { EventPassFeature() }
    }
}
