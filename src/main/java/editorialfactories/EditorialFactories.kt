/*
 * Two container definitions for the editorial page's recipe and recipe override. Each ignores its
 * parameters and builds its object from dependencies looked up in the environment, and both look
 * up an EditorialPageRepository.
 */
package editorialfactories

import com.allevan.lorroren.editorial.EditorialPageRecipe
import com.allevan.lorroren.editorial.EditorialPageRecipeOverride
import kq.LogSink
import mq.Parameters
import pages.EditorialPageRepository

/** EditorialPageAssembly's definition of its recipe ("recipe"). */
class RecipeFactory : (LogSink, Parameters) -> Any? {
    override fun invoke(environment: LogSink, parameters: Parameters): Any? =
        EditorialPageRecipe(environment.get<EditorialPageRepository>())
}

/** EditorialPageAssembly's definition of its recipe override ("recipeOverride"). */
class RecipeOverrideFactory : (LogSink, Parameters) -> Any? {
    /**
     * The Context is looked up before the repository, in the order the override's constructor
     * takes them.
     */
    override fun invoke(environment: LogSink, parameters: Parameters): Any? =
        EditorialPageRecipeOverride(environment.get<android.content.Context>(), environment.get<EditorialPageRepository>())
}
