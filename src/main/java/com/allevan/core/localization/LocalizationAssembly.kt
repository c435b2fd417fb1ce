/*
 * Registers localization bindings: a singleton source built from a JSON definition, a
 * provider-scoped Translator, and remote and local translation sources, each under its own string
 * qualifier. start does nothing.
 */
package com.allevan.core.localization

import app.di5.FeatureModule
import container.ComponentContainer
import factories.JsonSourceDefinition
import factories.LocalSourceDefinition
import factories.RemoteSourceDefinition
import factories.TranslationServiceDefinition
import app.localization.LocalizationSource
import registry.BindingScope
import registry.ComponentRegistry
import sources.LocalTranslationSource
import sources.RemoteTranslationSource
import translation.Translator

class LocalizationAssembly : FeatureModule {
    override fun register(compositionRoot: ComponentRegistry) {
        compositionRoot.register(LocalizationSource::class, BindingScope.SINGLETON, Unit, JsonSourceDefinition())

        compositionRoot.register(Translator::class, BindingScope.PROVIDER, Unit, TranslationServiceDefinition())

        // Resolvable only with the "recipe" qualifier; a lookup with Unit will not find this
        // binding.
        compositionRoot.register(RemoteTranslationSource::class, BindingScope.PROVIDER, "recipe", RemoteSourceDefinition())

        // Needs the "recipeOverride" qualifier, which keeps this binding apart from the remote
        // source.
        compositionRoot.register(LocalTranslationSource::class, BindingScope.PROVIDER, "recipeOverride", LocalSourceDefinition())
    }

    override fun start(compositionRoot: ComponentContainer) {
    }
}
