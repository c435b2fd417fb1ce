package app.onboarding.di

import com.allevan.lorroren.onboarding.recipe.OnboardingConfigurationStore
import recipes.RecipeRepository

/** What the onboarding's recipe side provides: the onboarding configuration store and the content's assets. */
internal class OnboardingDependencies(
    val configurationStore: OnboardingConfigurationStore,
    val recipeRepository: RecipeRepository,
)

/** The onboarding assembly's name for it. */
internal typealias OnboardingRecipeProvider = OnboardingDependencies
