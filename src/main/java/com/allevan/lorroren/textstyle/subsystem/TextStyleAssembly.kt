package com.allevan.lorroren.textstyle.subsystem

import app.di5.FeatureModule
import compose.TextStyleProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import nq.DependencyContainer
import nq.Lifetime

/**
 * The text styles: their configuration store (the "ConfigurationLocalStorage" storage under
 * "text_style_config", as ui.layout.TextStyleModule kind 2 makes it), the service on it, the text style recipe
 * (`TextStyles` v1, `text_styles`) and the composables' provider of the content's text styles (its resolver on the
 * app's fonts).
 */
class TextStyleAssembly : FeatureModule {

    override fun register(container: DependencyContainer) {
        container.define(TextStyleConfigurationStore::class, Lifetime.SINGLETON, Unit) {
            TextStyleConfigurationStore(get("ConfigurationLocalStorage"), CoroutineScope(Dispatchers.IO), TextStyleConfiguration.serializer(), "text_style_config")
        }
        container.define(TextStyleService::class, Lifetime.SINGLETON, Unit) { TextStyleService(get()) }
        container.define(TextStyleRecipe::class, Lifetime.PROVIDER, "recipe") { TextStyleRecipe(get()) }
        container.define(TextStyleProvider::class, Lifetime.SINGLETON, Unit) { TextStyleProvider(TextStyleResolver(get(), TextStyleFonts(get()))) }
    }
}
