package com.allevan.core.content.manager

import com.allevan.core.content.recipe.ContentRecipeInfo

/** The recipes the app provides itself: every content's configuration lists them, disabled, ahead of its own. */
internal object RecipeProviderRegistry {
    val providers: MutableList<RecipeProvider> = mutableListOf()
}

/** A recipe the app provides, named by its info. */
internal interface RecipeProvider {
    val recipeInfo: ContentRecipeInfo
}
