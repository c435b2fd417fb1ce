package k8

import com.allevan.lorroren.onboarding.pages.OnboardingPageInfo
import filters.RecipeFilter

/** The pages that pass [filter], in their order. */
fun List<OnboardingPageInfo>.filterRecipes(filter: RecipeFilter): List<OnboardingPageInfo> = filter { filter.accepts(it) }
