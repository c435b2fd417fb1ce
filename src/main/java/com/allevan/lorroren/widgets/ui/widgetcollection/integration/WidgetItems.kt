package com.allevan.lorroren.widgets.ui.widgetcollection.integration

import widgetservices.WidgetItemResolver

/** Each collection's widgets (those whose kind is bound), by the collection's index among the items. */
fun buildWidgetItems(collections: List<WidgetCollectionCellLayoutData>, resolver: WidgetItemResolver): LinkedHashMap<Int, List<WidgetCollectionView.WidgetItem>> =
    collections.associateTo(LinkedHashMap()) { cell -> cell.index to cell.collection.widgets.mapNotNull(resolver::item) }

/** A list's widget collection param as the list's layout data keeps it. */
fun WidgetCollectionData.toLayoutData(): WidgetCollectionCellLayoutData = WidgetCollectionCellLayoutData(index, collection)
