/*
 * Registers the notification feature's bindings: a NotificationStore, a NotificationHelper, and
 * the push service's ServiceState and TokenHandler. Each binding passes Unit as its key and a
 * lambda that builds the instance, so get() arguments are supplied only when that lambda runs.
 */
package com.allevan.core.notification

import app.di5.FeatureModule
import di.BindingScope
import di.ComponentRegistry
import module.ModuleContext
import notifications.NotificationHelper
import notifications.NotificationHelperImpl
import push.TokenHandler
import state.ServiceState
import store.NotificationStore

public class NotificationAssembly : FeatureModule {

    override fun registerComponents(registry: ComponentRegistry) {
        registry.bind(NotificationStore::class, BindingScope.SINGLETON, Unit) { NotificationStore(get()) }

        // Bound as PROVIDER, unlike the SINGLETON bindings around it.
        registry.bind(NotificationHelper::class, BindingScope.PROVIDER, Unit) { NotificationHelperImpl(get()) }

        // The push service's state and new-token handling (NotificationMessagingService).
        registry.bind(ServiceState::class, BindingScope.SINGLETON, Unit) { ServiceState() }
        registry.bind(TokenHandler::class, BindingScope.SINGLETON, Unit) { TokenHandler(get(), get()) }
    }

    /**
     * This feature registers no listeners.
     */
    override fun registerListeners(context: ModuleContext) {
    }
}
