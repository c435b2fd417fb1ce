package com.allevan.lorroren.textstyle.subsystem

import app.di5.FeatureModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import nq.DependencyContainer
import nq.Lifetime

/**
 * The text styles: their configuration store (the "ConfigurationLocalStorage" storage under
 * "text_style_config", as ui.layout.TextStyleModule kind 2 makes it) and the service on it.
 */
class TextStyleAssembly : FeatureModule {

    override fun register(container: DependencyContainer) {
        container.define(TextStyleConfigurationStore::class, Lifetime.SINGLETON, Unit) {
            TextStyleConfigurationStore(get("ConfigurationLocalStorage"), CoroutineScope(Dispatchers.IO), TextStyleConfiguration.serializer(), "text_style_config")
        }
        container.define(TextStyleService::class, Lifetime.SINGLETON, Unit) { TextStyleService(get()) }
    }
}
