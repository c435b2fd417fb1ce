package br

import app.di5.FeatureModule
import config.AppConfig
import modules.ModuleBindings
import nq.DependencyContainer
import nq.Lifetime
import oq.Resolver
import overlay.OverlayProvider
import settings.SettingsRepository

/**
 * The bindings of LorroRenAssembly that the start resolves (the main activity's overlay), with their own
 * definitions, while that assembly doesn't build yet. Each goes once its assembly is listed.
 */
class PendingAssemblyBindings : FeatureModule {
    override fun register(container: DependencyContainer) {
        // LorroRenAssembly's
        container.define(OverlayProvider::class, Lifetime.PROVIDER, Unit, ModuleBindings(1))
        container.define(AppConfig::class, Lifetime.SINGLETON, Unit) { AppConfig() }
        container.define(SettingsRepository::class, Lifetime.SINGLETON, Unit) { SettingsRepository(get()) }
    }

    override fun onRegistered(resolver: Resolver) = Unit
}
