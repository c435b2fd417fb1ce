package com.allevan.core.notification

import app.di5.FeatureModule
import di.BindingScope
import di.ComponentRegistry
import module.ModuleContext
import notifications.NotificationHelper
import notifications.NotificationHelperImpl
import store.NotificationStore

public class NotificationAssembly : FeatureModule {

    override fun registerComponents(registry: ComponentRegistry) {
        // Unit key and singleton scope, so all lookups share one store.
        registry.bind(NotificationStore::class, BindingScope.SINGLETON, Unit) { NotificationStore(get()) }

        // Provider scope, so the helper is not shared like the store.
        registry.bind(NotificationHelper::class, BindingScope.PROVIDER, Unit) { NotificationHelperImpl(get()) }
    }

    override fun registerListeners(context: ModuleContext) {
    }
}
