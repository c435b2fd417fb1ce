package app.elvetix

import android.content.Context
import app.core.LocalStorage
import app.di.instance.resolveInstance
import app.di.parameters.ParametersHolder
import app.di.scope.Scope
import app.di4.PelvaliaApi
import app.logging.Logging
import app.onboarding.OnboardingConfig
import app.onboarding.OnboardingServiceFactory
import app.onboarding.setup.OnboardingDependencies
import app.onboarding4.DeviceSessionManager
import com.allevan.lorroren.onboarding.recipe.OnboardingConfigurationStore

/**
 * Builds the service selected by [variant] from the given scope.
 */
class ServiceFactory(private val variant: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * params is never read; every dependency is requested with no qualifier and an empty parameter
     * holder.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder): Any = when (variant) {
        // Variant 0 yields a ElvetixDeferredCommand.
        0 -> ApiCallerFactory(
            resolveInstance(scope.get(PelvaliaApi::class, Unit, ParametersHolder(*arrayOf<Any?>()))),
            resolveInstance(scope.get(LocalStorage::class, Unit, ParametersHolder(*arrayOf<Any?>()))),
            resolveInstance(scope.get(DeviceSessionManager::class, Unit, ParametersHolder(*arrayOf<Any?>()))),
            resolveInstance(scope.get(Logging::class, Unit, ParametersHolder(*arrayOf<Any?>())))
        )
        // Variant 1 needs an Android Context bound in the scope.
        1 -> OnboardingServiceFactory(
            resolveInstance(scope.get(Context::class, Unit, ParametersHolder(*arrayOf<Any?>()))),
            resolveInstance(scope.get(OnboardingConfig::class, Unit, ParametersHolder(*arrayOf<Any?>())))
        )
        else -> OnboardingDependencies(
            resolveInstance(scope.get(OnboardingConfigurationStore::class, Unit, ParametersHolder(*arrayOf<Any?>())))
        )
    }
}
