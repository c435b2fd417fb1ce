/*
 * Registers the links bindings: a single shared configuration holder backed by the
 * "ConfigurationLocalStorage" storage, and provider bindings for the links recipe, its override
 * and the link resolver.
 */
package com.allevan.lorroren.links

import app.di2.LinksConfigResolver
import app.di2.LinksContextResolver
import app.di2.LinksServiceResolver
import app.di5.FeatureModule
import app.links.LinksConfig
import app.links.LinksContext
import com.allevan.lorroren.links.resolver.LinkResolver
import di.BindingScope
import di.ComponentRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The links: their configuration (in the "ConfigurationLocalStorage" storage), its recipe and
 * override, and the app's LinkResolver.
 */
class LinksAssembly : FeatureModule {

    override fun register(registry: ComponentRegistry) {
        // Singleton, so every consumer shares one holder and its scope; the SupervisorJob keeps
        // one failed child coroutine from cancelling the others.
        registry.bind(LinksConfigurationHolder::class, BindingScope.SINGLETON, Unit) {
            LinksConfigurationHolder(get("ConfigurationLocalStorage"), CoroutineScope(SupervisorJob() + Dispatchers.IO))
        }
        // Consumers must ask for these two by the names "recipe" and "recipeOverride".
        registry.bind(LinksConfig::class, BindingScope.PROVIDER, "recipe", LinksConfigResolver())
        registry.bind(LinksContext::class, BindingScope.PROVIDER, "recipeOverride", LinksContextResolver())
        registry.bind(LinkResolver::class, BindingScope.PROVIDER, Unit, LinksServiceResolver())
    }
}
