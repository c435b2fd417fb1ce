package com.allevan.lorroren.widgets.ui.widgetcollection.integration

import com.allevan.lorroren.list.initializer.ListLayoutData

/** A list's widget collection from its params (WidgetCollectionMapper's, under the activities list's name). */
fun WidgetCollectionData.toWidgetCollection(): ListLayoutData.WidgetCollection = WidgetCollectionMapper.map(this)
