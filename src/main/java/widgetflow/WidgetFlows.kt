package widgetflow

import com.allevan.lorroren.list.initializer.ListLayoutData
import com.allevan.lorroren.list.viewmodel.ListEvent
import com.allevan.lorroren.widgets.WidgetCollectionConfiguration.Instance.WidgetInfo
import conditions.ConditionChecker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import logging.Logger
import v4.FlexibleLayout
import widget.Widget
import widgetservices.WidgetItemResolver

// The flows of a list's widget collections (ListReducer): each widget's visibility, a collection's
// shown widgets, all collections together as one event.

/** [widget] while [visible] says it is shown, null while not. */
class WidgetConditionFlow(visible: Flow<Boolean>, widget: WidgetInfo) : Flow<WidgetInfo?> by visible.map({ if (it) widget else null })

/** The widgets shown of a collection, in their order. */
class CombinedConditionsFlow(widgets: Array<Flow<WidgetInfo?>>) : Flow<List<WidgetInfo>> by combine(widgets.toList(), { it.filterNotNull() })

/** A collection's shown widgets resolved (each one's kind and params; one that can't be is logged and left out). */
class WidgetCollectionFlow(
    widgets: Flow<List<WidgetInfo>>,
    resolver: WidgetItemResolver,
    screenName: String,
    layout: FlexibleLayout,
    checker: ConditionChecker,
    logger: Logger,
    collection: ListLayoutData.WidgetCollection,
) : Flow<Widget?> by widgets.map({ shown -> shown.mapNotNull(resolver::resolve).takeIf { it.isNotEmpty() }?.let { Widget(collection.row, it) } })

/** Every collection's widgets together. */
class CombinedCollectionsFlow(collections: Array<Flow<Widget?>>) : Flow<List<Widget?>> by combine(collections.toList(), { it.toList() })

/** The collections' widgets as an event, the collections without widgets left out. */
class MappedCollectionsFlow(collections: Flow<List<Widget?>>, event: (List<Widget>) -> ListEvent) :
    Flow<ListEvent> by collections.map({ event(it.filterNotNull()) })

/** Orders a list's widget collections by the row they stand after. */
class WidgetCollectionComparator : Comparator<ListLayoutData.WidgetCollection> {
    override fun compare(a: ListLayoutData.WidgetCollection, b: ListLayoutData.WidgetCollection): Int = a.row.compareTo(b.row)
}
