/*
 * Binds the badge services into the registry: a singleton file provider, a singleton
 * BadgesRepository whose saver and loader share one storage key, a view model through a binding
 * adapter, and the badges feature factory.
 */
package com.allevan.pelvalia.badges

import androidx.lifecycle.ViewModel
import app.di5.FeatureModule
import app.localstorage.BadgeListLoader
import app.localstorage.BadgeListSaver
import app.storage.StorageKey
import app.storage.StorageProvider
import badges.BadgesRepositoryBinding
import badges.BadgesViewModel
import badges.ProviderBindingAdapter
import badges.badgesFolderPath
import com.allevan.pelvalia.badges.data.BadgesRepository
import components.BindingScope
import components.ComponentRegistry
import configuration.ModuleConfig
import features.FeatureRegistrar
import kotlinx.coroutines.runBlocking
import storage.FileProvider

/**
 * The badges (PelvaliaAssembly's sub-assembly): the repository (the attendee API's badges, kept in local storage under
 * "pelvalia.badges"), the badge sheet's view model and the feature `Pelvalia.Badges`.
 */
class BadgesAssembly : FeatureModule {
    override fun configure(config: ModuleConfig) {}

    override fun register(registry: ComponentRegistry) {
        registry.bind(FileProvider::class, BindingScope.SINGLETON, Unit) { FileProvider(application) }
        registry.bind(BadgesRepository::class, BindingScope.SINGLETON, Unit) {
            val storage = get<StorageProvider>()
            // The saver and loader use the same key, so what getBadges saves is what it loads the
            // next time.
            val key = StorageKey("pelvalia.badges")
            // runBlocking resolves the badges folder path synchronously when the singleton is
            // first built. It blocks that thread until the path is known.
            BadgesRepository(get(), get(), BadgeListSaver(storage, key), BadgeListLoader(storage, key), runBlocking { badgesFolderPath("pelvalia") })
        }
        val viewModel = ProviderBindingAdapter(BadgesRepositoryBinding())
        registry.bind(ViewModel::class, BindingScope.PROVIDER, BadgesViewModel::class.java) { viewModel(this, it) }
        FeatureRegistrar.registerFeature(registry, BadgesFeature.KEY) { BadgesFeature() }
    }
}
