/*
 * Registers the navigation components with the component registry in one pass, binding each type
 * to a factory lambda.
 */
package com.allevan.lorroren.navigation

import app.di5.FeatureModule
import com.allevan.lorroren.navigation.feature.DIFeatureResolver
import lifecycle.ModuleContext
import registry.BindingScope
import registry.ComponentRegistry
import resolver.FeatureResolver
import app.navigation.RouteController
import com.allevan.lorroren.navigation.route.ConcreteRouteController

class NavigationAssembly : FeatureModule {
    override fun registerComponents(registry: ComponentRegistry) {
        registry.register(FeatureResolver::class, BindingScope.PROVIDER, Unit) { DIFeatureResolver() }
        registry.register(RouteController::class, BindingScope.PROVIDER, Unit) { ConcreteRouteController() }
        // Navigator gets its own factory, so its instances are separate from those made for
        // RouteController.
        registry.register(compose.Navigator::class, BindingScope.PROVIDER, Unit) { ConcreteRouteController() }
        registry.register(app.onboarding.di.NavigatorBinder::class, BindingScope.SINGLETON, Unit) { app.onboarding.di.NavigatorBinder() }
    }

    /**
     * Nothing runs after registration.
     */
    override fun onComponentsRegistered(context: ModuleContext) {}
}
