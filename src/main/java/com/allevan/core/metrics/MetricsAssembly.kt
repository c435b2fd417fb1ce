package com.allevan.core.metrics

import analytics.AnalyticsProvider
import analytics.AnalyticsService
import views.ScreenView
import app.di5.FeatureModule
import configuration.ModuleConfiguration
import registry.BindingScope
import registry.ComponentRegistry
import filter.TypeFilter

/**
 * Registers the metrics components as singletons.
 */
class MetricsAssembly : FeatureModule {

    override fun register(registry: ComponentRegistry) {
        // Keyed by AnalyticsService, the metrics service; SINGLETON scope means the lambda
        // builds one shared instance.
        registry.register(AnalyticsService::class, BindingScope.SINGLETON, Unit) {
            // Each binding whose type is an analytics provider (the core's; Firebase's, FirebaseProvider)
            AnalyticsService(get()) {
                getAll { AnalyticsProvider::class.java.isAssignableFrom(it.type.java) }
                    .map { ku.Resolutions.unwrap(resolve(it.type, it.qualifier, mq.Parameters())) as AnalyticsProvider }
            }
        }

        // Same pattern: callers resolve AnalyticsProvider and receive a ScreenView (ScreenProvider's).
        registry.register(AnalyticsProvider::class, BindingScope.SINGLETON, Unit) {
            ScreenView()
        }
    }

    override fun configure(config: ModuleConfiguration) {
    }
}
