/*
 * Registers the image service as one shared binding in the component registry, and unregistering
 * does nothing.
 */
package com.allevan.lorroren.imageservice

import app.di5.FeatureModule
import app.injection.ImageService
import app.injection.ServiceFactory
import modulecontext.ModuleContext
import registry.BindingScope
import registry.ComponentRegistry

class ImageServiceAssembly : FeatureModule {

    override fun register(registry: ComponentRegistry) {
        // Unit fills the qualifier slot, as in the other unqualified bindings.
        registry.bind(
            ImageService::class,
            BindingScope.SINGLETON,
            Unit,
            ServiceFactory()
        )
    }

    override fun unregister(context: ModuleContext) {}
}
