/*
 * Registers the evribex layout factory under its default feature key. The configure step binds
 * nothing.
 */
package com.allevan.pelvalia.evribex

import app.di5.FeatureModule
import oq.Resolver as ModuleBinder
import features.FeatureRegistrar
import registry.ComponentRegistry
import translation.Translator
import urls.UrlRewriter

class EvribexAssembly : FeatureModule {
    override fun configure(binder: ModuleBinder) = Unit

    override fun register(registry: ComponentRegistry) {
        // The factory lambda ignores its locator argument and fills both constructor parameters
        // through get() calls.
        FeatureRegistrar.register(
            registry = registry,
            key = EvribexLayoutFactory.defaultFeatureKey,
            factory = { locator ->
                EvribexLayoutFactory(
                    translator = get(),
                    urlRewriter = get()
                )
            }
        )
    }
}
