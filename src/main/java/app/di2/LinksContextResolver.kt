/*
 * Resolves a LinksContext: it fetches the default Context and LinksConfigurationHolder from the
 * ResolutionScope, unwraps each with requireValue, and passes them to LinksContextFactory.
 */
package app.di2

import android.content.Context
import app.di.parameters.ParametersHolder
import app.di.qualifier.DefaultQualifier
import app.di.resolution.requireValue
import app.di.scope.ResolutionScope
import com.allevan.lorroren.links.LinksConfigurationHolder

class LinksContextResolver :
    (Any?, Any?) -> Any {

    override fun invoke(scope: Any?, parameters: Any?): Any {
        val resolutionScope = scope as ResolutionScope
        parameters as ParametersHolder
        // The Context lookup must stay first because LinksContextFactory casts its first argument
        // to Context and its second to the holder.
        val linksContext = LinksContextFactory.invoke(
            resolutionScope.get(
                service = Context::class,
                type = DefaultQualifier,
                args = ParametersHolder()
            ).requireValue() as Any,
            resolutionScope.get(
                service = LinksConfigurationHolder::class,
                type = DefaultQualifier,
                args = ParametersHolder()
            ).requireValue() as Any,
        )
        return linksContext
    }
}
