/*
 * Wires the local-storage feature into the component registry. It registers a keyed query
 * condition, a preferences-backed storage provider built from migrated preferences, two storage
 * services told apart by qualifier, a qualified Json instance and the current user. Only
 * registerServices does any work, and configure adds nothing.
 */
package com.allevan.core.localstorage

import app.di5.FeatureModule
import app.core.PreferencesStore
import condition.KeyedFactory
import condition.QueryHolder
import configstorage.ConfigurationLocalStorageFactory
import injection.ConfigurationBuilder
import kotlinx.serialization.json.Json
import registry.ComponentRegistry
import registry.Scope
import storage.LocalStorageConditionFactory
import storage.LocalStoragePreferencesFactory
import storage.LocalStorageProviderService
import storage.LocalStorageService
import storage.LocalStorageServiceFactory

class LocalStorageAssembly : FeatureModule {
    override fun configure(configuration: ConfigurationBuilder) = Unit

    override fun registerServices(binder: ComponentRegistry) {
        binder.register(
            QueryHolder::class,
            Scope.PROVIDER,
            LocalStorageQueryCondition.key,
            KeyedFactory(LocalStorageConditionFactory(0))
        )
        // The migration runs inside this factory, so it happens when the registry builds the
        // provider and not at registration; get() resolves the Context that the migration
        // constructor needs.
        binder.register(LocalStorageProviderService::class, Scope.SINGLETON, Unit) { PreferencesStore(LocalStoragePreferencesMigration(get()).localStorageSharedPreferences()) }
        binder.register(LocalStorageService::class, Scope.PROVIDER, Unit, LocalStorageServiceFactory(0))
        // This has the same type as the default service registered above, so callers reach this
        // one only by asking for the ConfigurationLocalStorage qualifier.
        binder.register(
            LocalStorageService::class,
            Scope.PROVIDER,
            "ConfigurationLocalStorage",
            ConfigurationLocalStorageFactory(1)
        )
        binder.register(Json::class, Scope.SINGLETON, "localStorage", LocalStoragePreferencesFactory(0))
        // The current user (nothing signs in here): the plain local storage holds the user's values.
        binder.register(app.core.UserProvider::class, Scope.SINGLETON, Unit) { app.core.UserProvider(get()) }
    }

    companion object
}
