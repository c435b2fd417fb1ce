/*
 * Resolves a LinksConfig by fetching the default LinksConfigurationHolder from the given
 * ResolutionScope and passing it to LinksConfigFactory.
 */
package app.di2

import app.di.parameters.ParametersHolder
import app.di.qualifier.DefaultQualifier
import app.di.resolution.requireValue
import app.di.scope.ResolutionScope
import com.allevan.lorroren.links.LinksConfigurationHolder

class LinksConfigResolver :
    (Any?, Any?) -> Any {

    override fun invoke(scope: Any?, parameters: Any?): Any {
        val resolutionScope = scope as ResolutionScope
        parameters as ParametersHolder
        // The holder is looked up with a new empty ParametersHolder, so the caller's parameters
        // never reach this dependency.
        val configurationHolder = resolutionScope.get(
            service = LinksConfigurationHolder::class,
            type = DefaultQualifier,
            args = ParametersHolder()
        ).requireValue()
        return LinksConfigFactory.invoke(configurationHolder as Any)
    }
}
