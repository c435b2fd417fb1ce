package com.allevan.lorroren.widgets.ui.widgetcollection.integration

import com.allevan.lorroren.list.initializer.ListLayoutData

/** A list's widget collection from its params: shown after [WidgetCollectionData.index] rows of items. */
object WidgetCollectionMapper {
    fun map(data: WidgetCollectionData): ListLayoutData.WidgetCollection =
        ListLayoutData.WidgetCollection(data.index.toString(), data.index, data.collection)
}
