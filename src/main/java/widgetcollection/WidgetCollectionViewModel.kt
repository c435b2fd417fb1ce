package widgetcollection

import androidx.lifecycle.ViewModel
import com.allevan.lorroren.widgets.WidgetCollectionLayoutData
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionView
import widgetservices.WidgetItemResolver

/** A widget collection screen's items: its header, and its widgets with their params decoded once. */
class WidgetCollectionViewModel(val layoutData: WidgetCollectionLayoutData, resolver: WidgetItemResolver) : ViewModel() {
    val headerItem: WidgetCollectionView.HeaderItem? = layoutData.header?.let { WidgetCollectionView.HeaderItem(it) }
    val widgetItems: List<WidgetCollectionView.WidgetItem> = layoutData.widgets.mapNotNull(resolver::item)
}
