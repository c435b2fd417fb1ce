package recipe

// RootViewAssembly's names for the recipe kinds every assembly binds ("recipe" / "recipeOverride"), joined to them.

typealias OnboardingRecipe = recipes.Recipe

typealias RecipeOverride = recipes.RecipeOverride
