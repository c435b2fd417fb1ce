package widgetservices

import android.content.Context
import android.view.View
import com.allevan.core.conditions.ParameterizedCondition
import com.allevan.lorroren.widgets.WidgetCollectionConfiguration
import com.allevan.lorroren.widgets.WidgetCollectionConfigurationCache
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kq.LogSink
import logging.logError
import widgettypes.WidgetInitializer
import widgettypes.WidgetKey

/** The widget collections of the content's configuration, by name. */
internal class WidgetItemProvider(private val cache: WidgetCollectionConfigurationCache) {
    fun instance(name: String): WidgetCollectionConfiguration.Instance? = cache.configuration.value?.instances?.get(name)
}

/** Resolves a collection's widgets: each one's kind (the initializer bound under its key) with its decoded params. */
class WidgetItemResolver(private val environment: LogSink, private val json: Json, private val condition: ParameterizedCondition) {

    /** A widget ready to be shown. */
    class Widget<P : Any>(val key: WidgetKey, private val initializer: WidgetInitializer<P>, private val params: P) {
        fun createView(context: Context, screenName: String): View = initializer.createView(context, params, screenName)
    }

    /**
     * The widgets whose conditions hold, in their order; a widget whose kind is not bound or whose params
     * fail to decode is logged and left out.
     */
    fun resolve(widgets: List<WidgetCollectionConfiguration.Instance.WidgetInfo>): List<Widget<*>> =
        widgets.filter { info -> info.conditionSet?.let(condition::check) ?: true }.mapNotNull(::resolve)

    @Suppress("UNCHECKED_CAST")
    fun resolve(info: WidgetCollectionConfiguration.Instance.WidgetInfo): Widget<*>? {
        val initializer = environment.resolve(WidgetInitializer::class, info.key, mq.a_2()).value as WidgetInitializer<Any>?
        if (initializer == null) {
            environment.logger.logError("No widget is bound under ${info.key}")
            return null
        }
        return try {
            Widget(info.key, initializer, initializer.decode(json, info.params))
        } catch (e: SerializationException) {
            environment.logger.logError("JsonElement decoding of ${initializer.javaClass} went wrong: ${e.message}")
            null
        }
    }
}
