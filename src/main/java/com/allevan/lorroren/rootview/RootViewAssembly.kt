/*
 * Wires the root view feature into the component registry. It adds singleton bindings for the root
 * config store, for RootViewApi (built by RootLayoutManagerFactory), for RootViewHolder, and for
 * m1_2. It adds provider bindings for OnboardingRecipe and RecipeOverride. configure leaves the
 * feature configuration unchanged.
 */
package com.allevan.lorroren.rootview

import app.di5.FeatureModule
import configuration.FeatureConfiguration
import cv.m1_2
import recipe.OnboardingRecipe
import recipe.RecipeOverride
import registry.BindingScope
import registry.ComponentRegistry
import rootfactories.RecipeOverrideFactory
import rootfactories.RecipeProviderFactory
import rootfactories.RootViewHolderFactory
import rootfactories.SharedStateFactory
import rootlayout.RecipeFactory
import rootlayout.RootConfigStore
import rootlayout.RootConfigStoreFactory
import rootlayout.RootLayoutManagerFactory
import rootlayout.RootViewApi

public class RootViewAssembly : FeatureModule {
    override fun configure(config: FeatureConfiguration) {
    }

    override fun register(registry: ComponentRegistry) {
        registry.register(RootConfigStore::class, BindingScope.SINGLETON, Unit, RootConfigStoreFactory(0))

        val recipe = RecipeProviderFactory(1)
        // This OnboardingRecipe binding carries the "recipe" qualifier.
        registry.register(OnboardingRecipe::class, BindingScope.PROVIDER, "recipe", recipe)

        registry.register(
            RecipeOverride::class,
            BindingScope.PROVIDER,
            "recipeOverride",
            RecipeOverrideFactory(1)
        )
        // OnboardingRecipe is bound a second time here. This binding differs from the "recipe" one
        // above in its Unit qualifier and in its factory.
        registry.register(OnboardingRecipe::class, BindingScope.PROVIDER, Unit, RecipeFactory(0))

        registry.register(RootViewApi::class, BindingScope.SINGLETON, Unit, RootLayoutManagerFactory(0))
        registry.register(RootViewHolder::class, BindingScope.SINGLETON, Unit, RootViewHolderFactory(1))

        registry.register(m1_2::class, BindingScope.SINGLETON, Unit, SharedStateFactory(1))
    }
}
