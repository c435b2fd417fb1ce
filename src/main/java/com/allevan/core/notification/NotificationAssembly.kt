package com.allevan.core.notification

import app.di5.FeatureModule
import app.injection2.DependencyBinder
import bindings.BindingFactory
import di.BindingScope
import di.ComponentRegistry
import module.ModuleContext
import notifications.NotificationHelper
import store.NotificationStore

public class NotificationAssembly : FeatureModule {

    override fun registerComponents(registry: ComponentRegistry) {
        // Unit key and singleton scope, so all lookups share one store.
        registry.bind(NotificationStore::class, BindingScope.SINGLETON, Unit, DependencyBinder())

        // Provider scope, so the helper is not shared like the store.
        registry.bind(NotificationHelper::class, BindingScope.PROVIDER, Unit, BindingFactory(1))
    }

    override fun registerListeners(context: ModuleContext) {
    }
}
