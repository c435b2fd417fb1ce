/*
 * Registers the interests feature's bindings with the component registry: recipe and
 * recipe-override providers, an InterestsRecipe, the feature itself, the picker onboarding page,
 * two conditions and the interests view model. Each binding pairs a type with a qualifier, so one
 * type such as Condition or ViewModel can hold several entries told apart by their key. configure
 * is empty, so all of this module's setup happens during registerDependencies.
 */
package com.allevan.lorroren.interests

import androidx.lifecycle.ViewModel
import com.allevan.lorroren.interests.recipe.InterestsRecipe
import com.allevan.lorroren.interests.viewmodel.InterestsViewModel
import evaluation.ConditionCreator as Condition
import conditioncreation.ConditionCreator
import factories.InterestsConditionFactory
import factories.InterestsFeatureFactory
import factories.IsAnInterestConditionFactory
import factories.RecipeFactory
import factories.RecipeOverrideFactory
import featureregistration.registerFeature
import interestscreation.InterestsCreator
import interestscreation.ViewModelCreator
import app.di5.FeatureModule
import onboarding.OnboardingPage
import pagecreation.PageCreator
import provider.Resolver
import recipecreation.RecipeCreator
import recipes.Recipe
import recipes.RecipeOverride
import registry.BindingScope
import registry.ComponentRegistry
import viewmodelfactory.ViewModelFactory

internal class InterestsAssembly : FeatureModule {
    override fun registerDependencies(registry: ComponentRegistry) {
        with(registry) {
            register(Recipe::class, BindingScope.PROVIDER, "recipe", RecipeFactory())
            register(RecipeOverride::class, BindingScope.PROVIDER, "recipeOverride", RecipeOverrideFactory())
            // The only SINGLETON binding in this module, qualified by Unit; every other binding
            // here uses PROVIDER scope.
            register(InterestsRecipe::class, BindingScope.SINGLETON, Unit, RecipeCreator(1))
            registerFeature(InterestsFeature.key, InterestsFeatureFactory())
            // Qualified by InterestsPickerPage.pageKey, the same key the page declares in its
            // companion object.
            register(OnboardingPage::class, BindingScope.PROVIDER, InterestsPickerPage.pageKey, PageCreator(2))
            // Both Condition bindings share one type and differ only by qualifier key, so the two
            // keys must stay distinct.
            register(
                Condition::class,
                BindingScope.PROVIDER,
                IsAnInterestCondition.key,
                IsAnInterestConditionFactory(ConditionCreator(2))
            )
            register(
                Condition::class,
                BindingScope.PROVIDER,
                InterestsCondition.key,
                InterestsConditionFactory(InterestsCreator(3))
            )
            // The view model is qualified by its Java class rather than by a string key.
            register(
                ViewModel::class,
                BindingScope.PROVIDER,
                InterestsViewModel::class.java,
                ViewModelFactory(1, ViewModelCreator(2))
            )
        }
    }

    override fun configure(resolver: Resolver) {}
}
