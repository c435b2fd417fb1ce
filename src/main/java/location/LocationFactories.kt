package location

import com.allevan.core.location.recipe.LocationRecipe
import com.allevan.core.location.recipe.LocationRecipeOverride
import kq.LogSink
import mq.Parameters

/** The location assembly's definition of its recipe. */
class RecipeKeyFactory : (LogSink, Parameters) -> Any? {
    override fun invoke(environment: LogSink, parameters: Parameters): Any? = LocationRecipe(environment.get(), environment.get())
}

/** The location assembly's definition of its recipe override. */
class RecipeOverrideKeyFactory : (LogSink, Parameters) -> Any? {
    override fun invoke(environment: LogSink, parameters: Parameters): Any? =
        LocationRecipeOverride(environment.get(), environment.get(), environment.get())
}

/** The location assembly's definition of the watched regions. */
class RecipeFactory : (LogSink, Parameters) -> Any? {
    override fun invoke(environment: LogSink, parameters: Parameters): Any? = RegionTracker(environment.get(), environment.get())
}
