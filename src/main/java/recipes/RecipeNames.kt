package recipes

/** A content recipe, as the assemblies bind theirs ("recipe"), and its local override ("recipeOverride"). */
typealias Recipe = ConfigurationRecipe<*, *>

typealias RecipeOverride = ContextRecipe
