/*
 * Widget definitions that build text and image widget initializers and the widget collection
 * feature from the container, plus a creator for the collection's view model.
 */
package featurefactories

import app.navigation.RouteController
import com.allevan.lorroren.widgets.WidgetCollectionFeature
import com.allevan.lorroren.widgets.WidgetCollectionLayoutData
import com.allevan.lorroren.widgets.initializer.ImageWidgetInitializer
import com.allevan.lorroren.widgets.initializer.TextWidgetInitializer
import kotlinx.serialization.json.Json
import kq.LogSink
import mq.Parameters
import widgetcollection.WidgetCollectionViewModel
import widgetwiring.WidgetDefinition

/**
 * The text initializer takes nothing from the container.
 */
class TextWidgetFactory(kind: Int) : WidgetDefinition(kind, { TextWidgetInitializer() })
/**
 * The image initializer needs a RouteController and two more values the container supplies by
 * type.
 */
class ImageWidgetFactory(kind: Int) : WidgetDefinition(kind, { ImageWidgetInitializer(it.get<RouteController>(), it.get(), it.get()) })
class WidgetCollectionFeatureFactory(kind: Int) : WidgetDefinition(kind, { WidgetCollectionFeature(it.get(), it.get<Json>()) })

/** The widget collection's view model, for the layout data given as the lookup's parameter. */
class ViewModelCreator(val kind: Int) : (LogSink, Parameters) -> Any? {
    // The first parameter must be the WidgetCollectionLayoutData: another type fails the cast, and
    // an empty list fails the index.
    override fun invoke(environment: LogSink, parameters: Parameters): Any? =
        WidgetCollectionViewModel(parameters.values[0] as WidgetCollectionLayoutData, environment.get())
}
