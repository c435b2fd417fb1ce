/*
 * Registers the Session feature's singletons with the component registry: a SessionController and
 * a StartupTask whose constructor argument is obtained through get() when its resolver runs; no
 * events are bound.
 */
package com.allevan.lorroren.session

import app.di5.FeatureModule
import bindings.BindingScope
import bindings.ComponentRegistry
import events.EventRegistry
import session2.SessionController

/**
 * Dependency Injection definitions for the Session feature.
 *
 */
class SessionAssembly : FeatureModule {
    
    /**
     * Left empty: this feature adds nothing to the event registry.
     */
    override fun bindEvents(events: EventRegistry) {
        // do nothing
    }

    override fun bindDependencies(registry: ComponentRegistry) {
        registry.register(scope = BindingScope.SINGLETON,
            requestType = (SessionController::class),
            requesterType = Unit,
            resolver = { SessionController() },
        )
        registry.register(startup.StartupTask::class, BindingScope.SINGLETON, Unit) { startup.StartupTask(get()) }
    }
}
