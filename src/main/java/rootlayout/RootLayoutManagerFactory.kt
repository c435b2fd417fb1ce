/*
 * Assembles the concrete root layout manager from the feature resolver, the onboarding and root
 * configuration stores, an IO dispatcher, a recipe filter and a single-thread scope, all drawn
 * from the environment.
 */
package rootlayout

import com.allevan.lorroren.onboarding.recipe.OnboardingConfigurationStore
import com.allevan.lorroren.rootview.ConcreteRootLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import resolver.FeatureResolver

/** RootViewAssembly's definition of the root layout manager (RootViewApi). */
class RootLayoutManagerFactory(val kind: Int) : (kq.LogSink, mq.Parameters) -> Any? {
    /**
     * Inside with(environment), each get resolves from the environment; the third get's type is
     * inferred from the constructor, and the scope must be bound under "singleThreadScope".
     */
    override fun invoke(environment: kq.LogSink, parameters: mq.Parameters): Any? = with(environment) {
        ConcreteRootLayoutManager(
            get<FeatureResolver>(),
            get<OnboardingConfigurationStore>(),
            get(),
            get<RootConfigStore>(),
            Dispatchers.IO,
            filters.RecipeFilter(this),
            get<CoroutineScope>("singleThreadScope"),
        )
    }
}
