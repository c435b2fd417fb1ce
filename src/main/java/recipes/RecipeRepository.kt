package recipes

import com.allevan.core.asset.recipe.Asset

/** The content's assets by id (com.allevan.core.asset.recipe.RecipeRepository). */
interface RecipeRepository {
    fun asset(id: String): Asset?
}
