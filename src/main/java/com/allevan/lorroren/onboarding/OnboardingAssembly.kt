/*
 * Fills a ComponentRegistry with the onboarding feature's bindings. Singletons cover diagnostics,
 * the configuration store, the recipe provider, onboarding state and the app state store.
 * Provider-scoped entries cover the recipe, recipe override, serializer, condition checkers, page
 * factories, action launcher, text resolver and page handler. Several entries share one type and
 * differ only by key: two ConditionChecker entries use the completion-condition keys, and three
 * BaseOnboardingPageFactory entries use page-factory keys. The lambda entries pull their
 * constructor arguments from get(), so those dependencies must also be registered in the graph.
 */
package com.allevan.lorroren.onboarding

import app.di.SingletonBinder
import com.allevan.lorroren.onboarding.ads.DalvoNexPageFactory
import com.allevan.lorroren.onboarding.maincard.MainActionCardPageFactory
import onboarding.actions.OnboardingActionLauncher
import com.allevan.lorroren.onboarding.pages.OnboardingPageCompletionCondition
import com.allevan.lorroren.onboarding.pages.SinceLastPageCompletionCondition
import com.allevan.lorroren.onboarding.recipe.OnboardingConfigurationStore
import app.onboarding2.OnboardingRecipe
import app.onboarding2.RecipeOverride
import app.di5.FeatureModule
import app.onboarding4.AccountBindings
import nq.BindingScope
import nq.ComponentRegistry
import oq.ComponentBuilder
import app.onboarding.di.OnboardingRecipeBinder
import app.onboarding.di.OnboardingFeatureBinder
import app.onboarding.di.OnboardingRecipeProvider
import app.onboarding.di.OnboardingPageHandler
import app.onboarding.di.PageCompletionConditionBinder
import app.onboarding.di.SinceLastPageConditionBinder
import app.onboarding.OnboardingFeature
import app.onboarding.BaseOnboardingPageFactory
import cl.InfoOnboardingPageFactory
import ht.registerFeature
import app.elvetix.ServiceFactory
import app.elvetix.ViewModelCreator
import app.elvetix.PageLayoutBinder
import app.onboarding3.PageCompletionCheckerFactory
import app.onboarding3.SinceLastPageCheckerFactory
import app.onboarding3.RecipeOverrideBinder
import app.module.bindings.SerializerBinder
import app.serializers2.JSONOnboardingRecipeSerializer
import qe.ConditionChecker

public class OnboardingAssembly: FeatureModule {
    override fun registerComponents(registry: ComponentRegistry) {
        // Unit key makes this the one unqualified diagnostics singleton, built directly by the
        // lambda instead of a binder object.
        registry.register(app.onboarding3.OnboardingDiagnostics::class, BindingScope.SINGLETON, Unit) { app.onboarding3.OnboardingDiagnostics() }
        registry.register(
            OnboardingConfigurationStore::class,
            BindingScope.SINGLETON,
            Unit,
            SingletonBinder(3),
        )
        // String-keyed entry: a lookup has to pass the same literal "recipe" key to reach it.
        registry.register(
            OnboardingRecipe::class,
            BindingScope.PROVIDER,
            "recipe",
            ServiceFactory(2),
        )
        // Sits beside the recipe entry under its own literal key, "recipeOverride".
        registry.register(
            RecipeOverride::class,
            BindingScope.PROVIDER,
            "recipeOverride",
            RecipeOverrideBinder(1),
        )
        registry.register(
            OnboardingRecipeProvider::class,
            BindingScope.SINGLETON,
            Unit,
            OnboardingRecipeBinder(),
        )
        registry.register(
            JSONOnboardingRecipeSerializer::class,
            BindingScope.PROVIDER,
            Unit,
            SerializerBinder(1),
        )
        // OnboardingState gets a PageCompletionCheckerFactory, the same factory type that the
        // page-completion checker below uses with argument 2.
        registry.register(app.onboarding3.OnboardingState::class, BindingScope.SINGLETON, Unit, PageCompletionCheckerFactory(0))
        // Only the condition keys separate this ConditionChecker entry from the next one, so those
        // two keys must differ.
        registry.register(
            ConditionChecker::class,
            BindingScope.PROVIDER,
            OnboardingPageCompletionCondition.key,
            PageCompletionConditionBinder(PageCompletionCheckerFactory(2)),
        )
        // Wraps a SinceLastPageCheckerFactory in its own binder, matching the page-completion
        // entry above.
        registry.register(
            ConditionChecker::class,
            BindingScope.PROVIDER,
            SinceLastPageCompletionCondition.key,
            SinceLastPageConditionBinder(SinceLastPageCheckerFactory(1)),
        )
        // Registered through the registerFeature extension under ONBOARDING_KEY instead of a
        // type-and-scope register call.
        registry.registerFeature(OnboardingFeature.ONBOARDING_KEY, OnboardingFeatureBinder())
        // First of three BaseOnboardingPageFactory entries, each stored under a key taken from its
        // factory class.
        registry.register(
            BaseOnboardingPageFactory::class,
            BindingScope.PROVIDER,
            InfoOnboardingPageFactory.key,
            PageLayoutBinder(2),
        )
        // The ad page factory uses adPageKey as its key.
        registry.register(
            BaseOnboardingPageFactory::class,
            BindingScope.PROVIDER,
            DalvoNexPageFactory.adPageKey,
            ViewModelCreator(3),
        )
        // Constructed with no arguments, so this factory needs nothing from the registry.
        registry.register(BaseOnboardingPageFactory::class, BindingScope.PROVIDER, MainActionCardPageFactory.key) { MainActionCardPageFactory() }
        // Both constructor arguments are resolved through get() each time this provider entry is
        // built.
        registry.register(OnboardingActionLauncher::class, BindingScope.PROVIDER, Unit) { OnboardingActionLauncher(get(), get()) }
        registry.register(app.text.TextResolver::class, BindingScope.PROVIDER, Unit) { app.text.TextResolver(get()) }
        registry.register(
            OnboardingPageHandler::class,
            BindingScope.PROVIDER,
            Unit,
            AccountBindings(1),
        )
        // Singleton scope means every consumer shares the AppStateStore created here.
        registry.register(app.core.AppStateStore::class, BindingScope.SINGLETON, Unit) { app.core.AppStateStore(get()) }
    }

    /**
     * Expression body returning Unit: no builder configuration step is needed.
     */
    override fun configure(builder: ComponentBuilder) = Unit
}
