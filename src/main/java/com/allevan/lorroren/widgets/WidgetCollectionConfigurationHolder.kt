package com.allevan.lorroren.widgets

/** The wiring's name for the widget collections' configuration cache (WidgetsAssembly's singleton). */
typealias WidgetCollectionConfigurationHolder = WidgetCollectionConfigurationCache
