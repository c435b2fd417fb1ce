/*
 * Decides which layout the root surface shows and puts it on that surface. Two things call
 * redirect: each emission of the root configuration flow, and each attach that is not a restore.
 * redirect reads the current feature and the stored onboarding pages. When at least one page
 * passes the recipe filter, it shows an onboarding handler built from those pages, without
 * animation. Otherwise it shows the layout the provider resolves for the feature. redirect needs
 * the surface that attach stores, so a redirect before the first attach does nothing.
 */
package com.allevan.lorroren.rootview

import com.allevan.lorroren.onboarding.OnboardingContext
import com.allevan.lorroren.onboarding.recipe.OnboardingConfigurationStore
import cv.n0_2
import dispatching.Dispatcher
import filters.RecipeFilter
import k8.filterRecipes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import layout.LayoutHolder
import resolver.FeatureResolver as LayoutProvider
import onboarding.OnboardingHandler
import rootlayout.RootConfigStore
import rootlayout.RootViewApi
import v4.Surface

internal class ConcreteRootLayoutManager(
    private val layoutProvider: LayoutProvider,
    private val onboardingStore: OnboardingConfigurationStore,
    rootViewHolder: RootViewHolder,
    private val rootConfig: RootConfigStore,
    private val dispatcher: Dispatcher,
    private val recipeFilter: RecipeFilter,
    private val scope: CoroutineScope,
) : RootViewApi {
    /**
     * Last surface given to attach. While it is null, redirect returns early.
     */
    private var surface: Surface? = null

    init {
        // Whenever the configuration of the root view changes, redirect to the feature
        scope.launch {
            n0_2(rootConfig.flow)
                .flowOn(dispatcher)
                .collectLatest {
                    // collectLatest cancels an unfinished redirect when a newer configuration
                    // arrives, so only the latest configuration is applied.
                    redirect()
                }
        }
    }

    override fun attach(surface: Surface, restored: Boolean): n0_2<LayoutHolder?> {
        this.surface = surface

        // Only a fresh attach redirects at once. A restored attach leaves the surface as it is
        // until the configuration flow emits.
        if (!restored) scope.launch { redirect() }

        return n0_2(RootViewHolder.state)
    }

    override suspend fun redirect() {
        val feature = rootConfig.current?.feature
        val surface = surface
        // A configured feature and an attached surface are both required; if either is missing,
        // the call does nothing.
        if (feature == null || surface == null) return

        // Missing configuration or pages become an empty list, and an empty list leads to the
        // resolved feature layout below.
        val allRecipes = onboardingStore.configuration.value?.pages.orEmpty()
        val validRecipes = allRecipes.filterRecipes(recipeFilter)

        // Onboarding runs only if at least one page passes the filter, and it receives only the
        // pages that pass the filter.
        val shouldTriggerOnboarding = validRecipes.isNotEmpty()
        val layout = when {
            shouldTriggerOnboarding -> {
                // The feature's provider derives this hash from the feature's params, and it is
                // passed to onboarding as its redirection hash.
                val triggerId =
                    layoutProvider
                        .provider(feature)
                        .redirectionHash(feature.params)

                OnboardingHandler.newInstance(
                    context = OnboardingContext(
                        redirectionHash = triggerId,
                        pages = validRecipes,
                        feature = feature,
                        isAppOnboarding = true
                    )
                )
            }
            else -> layoutProvider.resolve(feature)
        }

        // Only the surface update is switched to the main dispatcher. Filtering and layout
        // building run in the caller's context.
        withContext(Dispatchers.Main) {
            surface.run(layout = layout, withoutAnimation = shouldTriggerOnboarding)
        }
    }
}
