/*
 * Resolves a LinksService from a ResolutionScope by fetching the default LinksConfigurationHolder,
 * LocalizationService, Json and Context, each with a fresh empty ParametersHolder, and handing
 * them to LinksServiceFactory.
 */
package app.di2

import android.content.Context
import app.di.parameters.ParametersHolder
import app.di.qualifier.DefaultQualifier
import app.di.resolution.requireValue
import app.di.scope.ResolutionScope
import com.allevan.core.localization.service.LocalizationService
import com.allevan.lorroren.links.LinksConfigurationHolder
import kotlinx.serialization.json.Json

class LinksServiceResolver :
    (Any?, Any?) -> Any {

    override fun invoke(scope: Any?, parameters: Any?): Any {
        val resolutionScope = scope as ResolutionScope
        // This cast only type-checks the parameters; their contents are neither read nor forwarded
        // to the lookups.
        parameters as ParametersHolder
        // The four lookups must keep this order to match the factory's casts: holder, localization
        // service, Json, then Context.
        val linksService = LinksServiceFactory.invoke(
            resolutionScope.get(
                service = LinksConfigurationHolder::class,
                type = DefaultQualifier,
                args = ParametersHolder()
            ).requireValue() as Any,
            resolutionScope.get(
                service = LocalizationService::class,
                type = DefaultQualifier,
                args = ParametersHolder()
            ).requireValue() as Any,
            resolutionScope.get(
                service = Json::class,
                type = DefaultQualifier,
                args = ParametersHolder()
            ).requireValue() as Any,
            resolutionScope.get(
                service = Context::class,
                type = DefaultQualifier,
                args = ParametersHolder()
            ).requireValue() as Any,
        )
        return linksService
    }
}
