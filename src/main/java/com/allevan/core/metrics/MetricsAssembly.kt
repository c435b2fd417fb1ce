package com.allevan.core.metrics

import analytics.AnalyticsProvider
import analytics.AnalyticsService
import app.screen.ScreenFactoryImpl
import app.screen.ScreenProvider
import app.di5.FeatureModule
import configuration.ModuleConfiguration
import registry.BindingScope
import registry.ComponentRegistry

/**
 * Registers the metrics components as singletons.
 */
class MetricsAssembly : FeatureModule {

    override fun register(registry: ComponentRegistry) {
        // Keyed by AnalyticsService, not ScreenFactoryImpl; SINGLETON scope means the lambda
        // builds one shared instance.
        registry.register(AnalyticsService::class, BindingScope.SINGLETON, Unit) {
            ScreenFactoryImpl()
        }

        // Same pattern: callers resolve AnalyticsProvider and receive a ScreenProvider.
        registry.register(AnalyticsProvider::class, BindingScope.SINGLETON, Unit) {
            ScreenProvider()
        }
    }

    override fun configure(config: ModuleConfiguration) {
    }
}
