package app.links.service

import android.content.Context
import com.allevan.core.metrics.ScreenNameAnalytics
import com.allevan.lorroren.links.LinksConfigurationHolder
import com.allevan.lorroren.links.resolver.LinkResolver
import com.allevan.lorroren.navigation.route.Route
import kotlinx.serialization.json.Json
import translation.Translator

/**
 * The app's link resolver: a link the links configuration names opens its route; any other web
 * link opens outside the app; anything else opens nothing.
 */
class LinksService(
    val configurationHolder: LinksConfigurationHolder,
    val localizationService: Translator,
    val json: Json,
    val context: Context,
) : LinkResolver {

    override fun resolve(link: String, analytics: ScreenNameAnalytics?): Route? {
        val configured = configurationHolder.configuration.value?.links?.get(link)
        return when {
            configured != null -> json.decodeFromJsonElement(Route.serializer(), configured)
            link.startsWith("http://") || link.startsWith("https://") -> Route.External(link, analytics)
            else -> null
        }
    }
}
