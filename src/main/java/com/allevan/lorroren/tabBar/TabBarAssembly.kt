/*
 * Wires the tab bar feature into the component registry. It registers a TabBarNavigator under
 * TabBarFeature.FEATURE_KEY, singletons for the bottom bar controller, screen registry and screen
 * tracker, and a provider-scoped store context. It also adds a provider-scoped ViewModel binding
 * that TabBarViewModelFactory resolves for TabBarViewModel requesters. No events are bound.
 */
package com.allevan.lorroren.tabBar

import androidx.lifecycle.ViewModel
import app.di5.FeatureModule
import bindings.BindingScope
import bindings.ComponentRegistry
import events.EventRegistry
import featureregistration.registerFeature
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.tabbar.TabBarViewModelFactory
import tabbarnavigation.TabBarNavigator
import viewmodels.TabBarViewModel

class TabBarAssembly : FeatureModule {

    override fun bindEvents(events: EventRegistry) {
        // do nothing
    }

    override fun bindDependencies(registry: ComponentRegistry) {
        // The navigator is built once, when the bindings are made, and stored under the same key
        // that TabBarFeature reports.
        registry.registerFeature(TabBarFeature.FEATURE_KEY, TabBarNavigator())
        registry.register(bottombar.BottomBarController::class, BindingScope.SINGLETON, Unit) { bottombar.BottomBarController() }
        // What the view model's factory takes besides: where its store reduces, and the screens and tracking it holds.
        registry.register(dispatch.StoreContext::class, BindingScope.PROVIDER, Unit) { dispatch.StoreContext(CoroutineScope(SupervisorJob()), Dispatchers.Default) }
        registry.register(screens.ScreenRegistry::class, BindingScope.SINGLETON, Unit) { screens.ScreenRegistry() }
        registry.register(analytics.ScreenTracker::class, BindingScope.SINGLETON, Unit) { analytics.ScreenTracker() }

        // Keyed by the TabBarViewModel class rather than Unit; the factory object itself is the
        // resolver.
        registry.register(
            scope = BindingScope.PROVIDER,
            requestType = ViewModel::class,
            requesterType = TabBarViewModel::class.java,
            resolver = TabBarViewModelFactory(),
        )
    }
}
