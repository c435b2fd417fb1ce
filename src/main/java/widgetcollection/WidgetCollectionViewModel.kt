package widgetcollection

import androidx.lifecycle.ViewModel
import com.allevan.lorroren.widgets.WidgetCollectionLayoutData
import widgetservices.WidgetItemResolver

/** A widget collection screen's state: its widgets, resolved once. */
class WidgetCollectionViewModel(val layoutData: WidgetCollectionLayoutData, resolver: WidgetItemResolver) : ViewModel() {
    val widgets: List<WidgetItemResolver.Widget<*>> = resolver.resolve(layoutData.widgets)
}
