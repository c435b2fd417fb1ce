/*
 * Registers the content feature's types with a component registry, pairing each type with a scope,
 * a Unit qualifier and a factory lambda. Most factories call a no-argument constructor, but two
 * resolve other bindings through get, so what they return depends on what the container holds. All
 * setup happens in register, since initialize does nothing.
 */
package com.allevan.core.content

import com.allevan.core.content.initialcontent.RunConfiguration
import contentloading.ContentLoader
import contentreading.ContentReader
import contentservices.ContentFetcher
import contentservices.ContentManager
import contentservices.ContentRepository
import contentservices.ContentStateStore
import contentservices.ContentSyncer
import contentservices.ContentVersionChecker
import ve.ContentHistory
import ve.ContentSource
import com.allevan.core.content.manager.ConcreteContentHistory
import kg.Initializer
import kotlinx.serialization.json.Json
import contentstorage.ContentStorage
import contentupdate.ContentUpdater
import injection.BindingScope
import injection.ComponentRegistry
import app.di5.FeatureModule
import resolution.DependencyContainer

internal class ContentAssembly : FeatureModule {

    override fun register(registry: ComponentRegistry) {
        // Each binding: type, scope, qualifier, factory
        registry.declare(ContentSource::class, BindingScope.PROVIDER, Unit) { ContentSource() }
        registry.declare(ContentRepository::class, BindingScope.SINGLETON, Unit) { ContentRepository() }
        registry.declare(ContentStateStore::class, BindingScope.SINGLETON, Unit) { ContentStateStore() }
        registry.declare(ContentStorage::class, BindingScope.SINGLETON, Unit) { ContentStorage() }
        registry.declare(ContentFetcher::class, BindingScope.PROVIDER, Unit) { ContentFetcher() }
        registry.declare(RunConfiguration::class, BindingScope.SINGLETON, Unit) { RunConfiguration() }
        registry.declare(ContentLoader::class, BindingScope.PROVIDER, Unit) { ContentLoader() }
        registry.declare(ContentUpdater::class, BindingScope.PROVIDER, Unit) { ContentUpdater() }
        registry.declare(ContentVersionChecker::class, BindingScope.PROVIDER, Unit) { ContentVersionChecker() }
        registry.declare(ContentReader::class, BindingScope.PROVIDER, Unit) { ContentReader() }
        registry.declare(ContentManager::class, BindingScope.PROVIDER, Unit) { ContentManager() }
        registry.declare(ContentSyncer::class, BindingScope.PROVIDER, Unit) { ContentSyncer() }
        // Initializer has no class of its own here. Its factory resolves the ContentManager
        // binding, so a request for Initializer yields a ContentManager under SINGLETON scope,
        // even though ContentManager itself is declared with PROVIDER.
        registry.declare(Initializer::class, BindingScope.SINGLETON, Unit) { get<ContentManager>() }
        // Built from the ContentStorage singleton and a Json instance. This module declares no
        // Json binding, so one must be registered elsewhere before ContentHistory is resolved.
        registry.declare(ContentHistory::class, BindingScope.SINGLETON, Unit) { ConcreteContentHistory(get<ContentStorage>(), get<Json>()) }
    }

    override fun initialize(container: DependencyContainer) {}
}
