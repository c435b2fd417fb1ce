package br

import app.di.SingletonBinder
import app.di5.FeatureModule
import app.onboarding3.OnboardingDiagnostics
import com.allevan.lorroren.onboarding.recipe.OnboardingConfigurationStore
import config.AppConfig
import modules.ModuleBindings
import nq.DependencyContainer
import nq.Lifetime
import oq.Resolver
import overlay.OverlayProvider
import settings.SettingsRepository

/**
 * The bindings of OnboardingAssembly and LorroRenAssembly that the start resolves (the main activity's
 * onboarding diagnostics and overlay, the session controller's onboarding store), with their own
 * definitions, while those two assemblies don't build yet. Each goes once its assembly is listed.
 */
class PendingAssemblyBindings : FeatureModule {
    override fun register(container: DependencyContainer) {
        // OnboardingAssembly's
        container.define(OnboardingDiagnostics::class, Lifetime.SINGLETON, Unit) { OnboardingDiagnostics() }
        container.define(OnboardingConfigurationStore::class, Lifetime.SINGLETON, Unit, SingletonBinder(3))
        // LorroRenAssembly's
        container.define(OverlayProvider::class, Lifetime.PROVIDER, Unit, ModuleBindings(1))
        container.define(AppConfig::class, Lifetime.SINGLETON, Unit) { AppConfig() }
        container.define(SettingsRepository::class, Lifetime.SINGLETON, Unit) { SettingsRepository(get()) }
    }

    override fun onRegistered(resolver: Resolver) = Unit
}
