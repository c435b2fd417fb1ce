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
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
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

    /** The route with the link's query parameters added to its feature's (or command's) params. */
    private fun withParams(route: JsonElement, uri: Uri): JsonElement {
        val name = if ("feature" in route.jsonObject) "feature" else "command"
        val feature = route.jsonObject[name]?.jsonObject ?: return route
        val params = (feature["params"] as? JsonObject).orEmpty() + uri.queryParameterNames.associateWith { name ->
            val value = uri.getQueryParameter(name).orEmpty()
            // A bare word (the lenient Json's unquoted literal, a token) stays the text it is
            runCatching { json.parseToJsonElement(value) }.getOrNull()
                ?.takeUnless { it is JsonPrimitive && !it.isString && it.booleanOrNull == null && it.doubleOrNull == null } ?: JsonPrimitive(value)
        }
        return JsonObject(route.jsonObject + (name to JsonObject(feature + ("params" to JsonObject(params)))))
    }
}
