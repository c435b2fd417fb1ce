/*
 * Resolves an OnboardingConfigurationStore from the scope with empty parameters and wraps it in
 * OnboardingDependencies. The when has only an else branch, so every variant value gives this same
 * result.
 */
package app.elvetix

import app.di.instance.resolveInstance
import app.di.parameters.ParametersHolder
import app.di.scope.Scope
import app.onboarding.setup.OnboardingDependencies
import com.allevan.lorroren.onboarding.recipe.OnboardingConfigurationStore

/**
 * Builds the service selected by [variant] from the given scope.
 */
class ServiceFactory(private val variant: Int) : (Scope, ParametersHolder) -> Any {
    override operator fun invoke(scope: Scope, params: ParametersHolder): Any = when (variant) {
        else -> OnboardingDependencies(
            resolveInstance(scope.get(OnboardingConfigurationStore::class, Unit, ParametersHolder(*arrayOf<Any?>())))
        )
    }
}
