package com.allevan.lorroren.widgets.initializer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How a card of a card collection is drawn: on its background image, or as its icon with its label. */
@Serializable
enum class CardCollectionItemStyle {
    @SerialName("image") IMAGE,
    @SerialName("icon") ICON,
}
