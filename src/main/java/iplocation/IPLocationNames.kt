package iplocation

import com.allevan.core.services.iplocation.IPLocationRecipe
import com.allevan.core.services.iplocation.IpLocationService
import kq.LogSink
import mq.Parameters

/** The IP location assembly's name for its recipe, joined. */
typealias Recipe = IPLocationRecipe

/** The shrinker's holder the assembly loads before binding the recipe. */
object LocationRecipes {
    val instance: LocationRecipes get() = this
}

/** The IP location assembly's definition of its recipe; the service is bound as FlowProvider. */
class RecipeProvider : (LogSink, Parameters) -> Any? {
    override fun invoke(environment: LogSink, parameters: Parameters): Any? =
        IPLocationRecipe(environment.get(), environment.get<FlowProvider>() as IpLocationService)
}
