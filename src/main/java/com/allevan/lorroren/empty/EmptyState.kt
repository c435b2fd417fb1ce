package com.allevan.lorroren.empty

import com.allevan.lorroren.widgets.WidgetCollectionConfiguration

/** What an empty screen shows: its title, subtitle, message and top widget collection, and the screen it is tracked as. */
open class EmptyState(
    val title: String?,
    val subtitle: String?,
    val message: String?,
    val topWidgetCollection: WidgetCollectionConfiguration.Instance?,
    val screenName: String,
)
