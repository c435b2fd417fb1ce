package com.allevan.core.localization

import app.di5.FeatureModule
import container.ComponentContainer
import factories.JsonDataSourceFactory
import factories.LocalTranslationSourceFactory
import factories.RemoteTranslationSourceFactory
import factories.TranslationServiceFactory
import app.localization.LocalizationSource
import registry.BindingScope
import registry.ComponentRegistry
import sources.LocalTranslationSource
import sources.RemoteTranslationSource
import translation.Translator

class LocalizationAssembly : FeatureModule {
    override fun register(compositionRoot: ComponentRegistry) {
        // One shared LocalizationSource for the whole app.
        compositionRoot.register(LocalizationSource::class, BindingScope.SINGLETON, Unit) { JsonDataSourceFactory(get()) }

        compositionRoot.register(Translator::class, BindingScope.PROVIDER, Unit) { TranslationServiceFactory(get(), get()) }

        // The "recipe" qualifier separates this binding; callers must resolve with the same
        // string.
        compositionRoot.register(RemoteTranslationSource::class, BindingScope.PROVIDER, "recipe") { RemoteTranslationSourceFactory(get(), get()) }

        // Kept apart from the remote source by the "recipeOverride" qualifier.
        compositionRoot.register(LocalTranslationSource::class, BindingScope.PROVIDER, "recipeOverride") { LocalTranslationSourceFactory(get(), get(), get()) }
    }

    /**
     * No startup work; bindings are built only when resolved.
     */
    override fun start(compositionRoot: ComponentContainer) {
    }
}
