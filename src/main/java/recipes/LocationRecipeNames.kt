package recipes

/** The location assembly's names for its recipe and recipe override, joined. */
typealias RecipeKey = com.allevan.core.location.recipe.LocationRecipe

typealias RecipeOverrideKey = com.allevan.core.location.recipe.LocationRecipeOverride
