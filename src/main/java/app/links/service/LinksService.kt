package app.links.service

import android.content.Context
import android.net.Uri
import com.allevan.core.metrics.ScreenNameAnalytics
import com.allevan.lorroren.links.LinksConfigurationHolder
import com.allevan.lorroren.links.resolver.LinkResolver
import com.allevan.lorroren.navigation.route.Route
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import translation.Translator

/**
 * The app's link resolver: a link the links configuration names opens its route; an app link (a
 * configured link with a query) opens that route with its query parameters (JSON values) added to
 * the feature's params; any other web link opens outside the app; anything else opens nothing.
 */
class LinksService(
    val configurationHolder: LinksConfigurationHolder,
    val localizationService: Translator,
    val json: Json,
    val context: Context,
) : LinkResolver {

    override fun resolve(link: String, analytics: ScreenNameAnalytics?): Route? {
        val links = configurationHolder.configuration.value?.links
        val configured = links?.get(link) ?: links?.get(link.substringBefore('?'))?.let { withParams(it, Uri.parse(link)) }
        return when {
            configured != null -> json.decodeFromJsonElement(Route.serializer(), configured)
            link.startsWith("http://") || link.startsWith("https://") -> Route.External(link, analytics)
            else -> null
        }
    }

    /** The route with the link's query parameters added to its feature's params. */
    private fun withParams(route: JsonElement, uri: Uri): JsonElement {
        val feature = route.jsonObject["feature"]?.jsonObject ?: return route
        val params = (feature["params"] as? JsonObject).orEmpty() + uri.queryParameterNames.associateWith { name ->
            val value = uri.getQueryParameter(name).orEmpty()
            runCatching { json.parseToJsonElement(value) }.getOrDefault(JsonPrimitive(value))
        }
        return JsonObject(route.jsonObject + ("feature" to JsonObject(feature + ("params" to JsonObject(params)))))
    }
}
