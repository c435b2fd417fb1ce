package widgetservices

import android.content.Context
import android.view.View
import com.allevan.core.conditions.ParameterizedCondition
import com.allevan.lorroren.widgets.WidgetCollectionConfiguration
import com.allevan.lorroren.widgets.WidgetCollectionConfigurationCache
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionView
import entity.SerializableEntity
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kq.LogSink
import logging.logError
import v4.Origin
import widgettypes.WidgetInitializer
import widgettypes.WidgetKey

/** The widget collections of the content's configuration, by name. */
internal class WidgetItemProvider(private val cache: WidgetCollectionConfigurationCache) {
    fun instance(name: String): WidgetCollectionConfiguration.Instance? = cache.configuration.value?.instances?.get(name)
}

/** Resolves a collection's widgets: each one's kind (the initializer bound under its key) with its decoded params. */
class WidgetItemResolver(private val environment: LogSink, private val json: Json, private val condition: ParameterizedCondition) {

    /** A widget ready to be shown. */
    class Widget<P : Any>(val key: WidgetKey, private val initializer: WidgetInitializer<P>, private val params: P) :
        WidgetCollectionView.WidgetCollectionItem {
        fun createView(context: Context, screenName: String): View = initializer.createView(context, params, screenName)
    }

    /** A collection's widget with its params decoded by its kind; null (logged) when its kind is not bound or its params fail to decode. */
    fun item(info: WidgetCollectionConfiguration.Instance.WidgetInfo): WidgetCollectionView.WidgetItem? {
        val initializer = initializer(info.key) ?: return null
        return try {
            WidgetCollectionView.WidgetItem(info.key, initializer.decode(json, info.params) as SerializableEntity<*>, info.conditionSet)
        } catch (e: SerializationException) {
            environment.logger.logError("JsonElement decoding of ${initializer.javaClass} went wrong: ${e.message}")
            null
        }
    }

    /** A widget collection view's items, each widget with its kind (a header as it is), in their order. */
    fun resolve(
        items: List<WidgetCollectionView.WidgetCollectionItem>,
        origin: Origin,
        screenName: String,
        adapterPosition: Int?,
        pagePosition: Int?,
        miniPlayerCommands: ArrayList<*>?,
    ): List<WidgetCollectionView.WidgetCollectionItem> =
        items.mapNotNull { if (it is WidgetCollectionView.WidgetItem) widget(it) else it }

    /** A widget item with its kind. */
    fun widget(item: WidgetCollectionView.WidgetItem): Widget<*>? = initializer(item.key)?.let { Widget(item.key, it, item.params) }

    /**
     * The widgets whose conditions hold, in their order; a widget whose kind is not bound or whose params
     * fail to decode is logged and left out.
     */
    fun resolve(widgets: List<WidgetCollectionConfiguration.Instance.WidgetInfo>): List<Widget<*>> =
        widgets.filter { info -> info.conditionSet?.let(condition::check) ?: true }.mapNotNull(::resolve)

    /** A list's widget: its kind with its decoded params. */
    fun resolve(info: WidgetCollectionConfiguration.Instance.WidgetInfo): Widget<*>? = item(info)?.let(::widget)

    @Suppress("UNCHECKED_CAST")
    private fun initializer(key: WidgetKey): WidgetInitializer<Any>? =
        (environment.resolve(WidgetInitializer::class, key, mq.a_2()).value as WidgetInitializer<Any>?)
            ?: null.also { environment.logger.logError("No widget is bound under $key") }
}
