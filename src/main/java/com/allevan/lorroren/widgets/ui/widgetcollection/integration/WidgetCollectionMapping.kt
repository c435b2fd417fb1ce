package com.allevan.lorroren.widgets.ui.widgetcollection.integration

import com.allevan.lorroren.list.initializer.ListLayoutData

/** A list's widget collection from its params: shown after [WidgetCollectionData.index] rows, keyed by that index. */
fun WidgetCollectionData.toWidgetCollection(): ListLayoutData.WidgetCollection =
    ListLayoutData.WidgetCollection(index.toString(), index, collection)
