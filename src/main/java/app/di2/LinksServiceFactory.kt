/*
 * Builds a LinksService from four untyped arguments, casting them to LinksConfigurationHolder,
 * LocalizationService, Json and Context and passing them on in that same order.
 */
package app.di2

import android.content.Context
import app.links.service.LinksService
import com.allevan.core.localization.service.LocalizationService
import com.allevan.lorroren.links.LinksConfigurationHolder
import kotlinx.serialization.json.Json

object LinksServiceFactory : (Any?, Any?, Any?, Any?) -> Any {

    /**
     * The casts fix the argument order; a value in the wrong slot throws ClassCastException.
     */
    override fun invoke(holder: Any?, localization: Any?, jsonArg: Any?, contextArg: Any?): Any {
        val configurationHolder = holder as LinksConfigurationHolder
        val localizationService = localization as LocalizationService
        val json = jsonArg as Json
        val context = contextArg as Context
        return LinksService(
            configurationHolder,
            localizationService,
            json,
            context,
        )
    }
}
