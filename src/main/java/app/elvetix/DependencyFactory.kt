/*
 * Picks one of two builders by variant. 0 calls LinkRouteFactory's invoke, which yields a
 * LinkRouteHandler, and any other value, such as 1 or -1, builds OnboardingFactory from an
 * OnboardingConfig.
 */
package app.elvetix

import app.di.instance.resolveInstance
import app.di.parameters.ParametersHolder
import app.di.scope.Scope
import app.links.LinkResolver
import app.navigation.RouteController
import app.onboarding.OnboardingConfig
import app.onboarding.OnboardingFactory

/**
 * Builds the dependency selected by [variant] from the given scope.
 */
class DependencyFactory(private val variant: Int) : (Scope, ParametersHolder) -> Any {
    override operator fun invoke(scope: Scope, params: ParametersHolder): Any = when (variant) {
        // Each dependency is looked up by class with an empty parameter holder, and the result is
        // passed through resolveInstance.
        0 -> LinkRouteFactory(
            resolveInstance(scope.get(LinkResolver::class, Unit, ParametersHolder(*arrayOf<Any?>()))),
            resolveInstance(scope.get(RouteController::class, Unit, ParametersHolder(*arrayOf<Any?>())))
        )
        else -> OnboardingFactory(
            resolveInstance(scope.get(OnboardingConfig::class, Unit, ParametersHolder(*arrayOf<Any?>())))
        )
    }
}
