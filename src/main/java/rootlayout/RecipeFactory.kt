package rootlayout

/** RootViewAssembly's definition of its recipe without qualifier: the same root view recipe. */
class RecipeFactory(val kind: Int) : (kq.LogSink, mq.Parameters) -> Any? {
    override fun invoke(environment: kq.LogSink, parameters: mq.Parameters): Any? =
        com.allevan.lorroren.rootview.RootViewRecipe(environment.get<RootConfigStore>())
}
