/*
 * Builds a new widget collection configuration cache each time the dependency container calls it,
 * over the local storage bound under the "ConfigurationLocalStorage" name.
 */
package providers

import app.core.LocalStorage
import com.allevan.lorroren.widgets.WidgetCollectionConfiguration
import com.allevan.lorroren.widgets.WidgetCollectionConfigurationCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kq.LogSink
import mq.Parameters

/** WidgetsAssembly's definition of the widget collections' configuration cache (`widget_collection_config`). */
class ConfigurationCacheFactory(val kind: Int) : (LogSink, Parameters) -> Any? {
    /**
     * The storage is looked up by that name, so it must be bound before this runs; each call also
     * makes its own IO scope.
     */
    override fun invoke(environment: LogSink, parameters: Parameters): Any? = WidgetCollectionConfigurationCache(
        environment.get<LocalStorage>("ConfigurationLocalStorage"),
        CoroutineScope(Dispatchers.IO),
        WidgetCollectionConfiguration.serializer(),
        "widget_collection_config",
    )
}
