/*
 * Binds the colour feature into the component registry: three singletons (configuration store,
 * default-colours provider, repository) and two provider-scoped recipe stores, each bound under
 * its own qualifier.
 */
package com.allevan.lorroren.color

import kotlinx.coroutines.CoroutineScope
import colordefaults.DefaultColorsProvider
import colors.storage.ColorsConfigurationStore
import colors.storage.ColorsFileStore
import com.allevan.lorroren.color.repository.ColorRepository
import colorstores.ColorsRecipeStore
import colorsupport.ColorRecipe
import colorsupport.DefaultColorsProviderFactory
import kotlinx.coroutines.Dispatchers
import injection.BindingScope
import injection.ComponentRegistry
import app.di5.FeatureModule
import scopes.ModuleScope

class ColorAssembly : FeatureModule {

    override fun register(registry: ComponentRegistry) {
        // Storage comes from the binding named "ConfigurationLocalStorage", entries are encoded
        // with the ColorsConfiguration serializer, and work runs on an IO-dispatched scope under
        // the name "color_config".
        registry.bind(ColorsConfigurationStore::class, BindingScope.SINGLETON, Unit) { ColorsConfigurationStore(get("ConfigurationLocalStorage"), CoroutineScope(Dispatchers.IO), ColorsConfiguration.serializer(), "color_config") }
        registry.bind(DefaultColorsProvider::class, BindingScope.SINGLETON, Unit, DefaultColorsProviderFactory())
        registry.bind(ColorRepository::class, BindingScope.SINGLETON, Unit) { ColorRepository(get()) }
        registry.bind(ColorsRecipeStore::class, BindingScope.PROVIDER, "recipe", ColorRecipe())
        // Both constructor arguments come from the registry through get().
        registry.bind(ColorsFileStore::class, BindingScope.PROVIDER, "recipeOverride") { ColorsFileStore(get(), get()) }
    }

    override fun onRegistered(scope: ModuleScope) = Unit
}
