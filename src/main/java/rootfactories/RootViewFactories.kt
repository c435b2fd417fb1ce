package rootfactories

import com.allevan.lorroren.rootview.RootViewHolder

/** RootViewAssembly's definition of the root view holder. */
class RootViewHolderFactory(val kind: Int) : (kq.LogSink, mq.Parameters) -> Any? {
    override fun invoke(environment: kq.LogSink, parameters: mq.Parameters): Any? = RootViewHolder()
}

/** RootViewAssembly's definition of the shared state: the root view's holder as it is set. */
class SharedStateFactory(val kind: Int) : (kq.LogSink, mq.Parameters) -> Any? {
    override fun invoke(environment: kq.LogSink, parameters: mq.Parameters): Any? = RootViewHolder.state
}

/** RootViewAssembly's definition of the root view recipe ("recipe"). */
class RecipeProviderFactory(val kind: Int) : (kq.LogSink, mq.Parameters) -> Any? {
    override fun invoke(environment: kq.LogSink, parameters: mq.Parameters): Any? =
        com.allevan.lorroren.rootview.RootViewRecipe(environment.get<rootlayout.RootConfigStore>())
}

/** RootViewAssembly's definition of the root view recipe's override ("recipeOverride"). */
class RecipeOverrideFactory(val kind: Int) : (kq.LogSink, mq.Parameters) -> Any? {
    override fun invoke(environment: kq.LogSink, parameters: mq.Parameters): Any? =
        com.allevan.lorroren.rootview.RootViewRecipeOverride(environment.get<android.content.Context>(), environment.get<rootlayout.RootConfigStore>())
}
