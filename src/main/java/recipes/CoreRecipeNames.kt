package recipes

/** The core assembly's names for its recipe and recipe override, joined. */
typealias RecipeFactory = com.allevan.core.recipe.CoreRecipe

typealias RecipeOverrideFactory = com.allevan.core.recipe.CoreRecipeOverride
