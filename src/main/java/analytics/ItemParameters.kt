package analytics

import com.allevan.core.metrics.AnalyticsParameter as Parameter

/** The item parameters (an item's name and id) by the name the interests' events call them. */
object ItemParameters {
    fun itemName(companion: Parameter.Companion): Parameter = companion.itemNameKey

    fun itemId(companion: Parameter.Companion): Parameter = companion.itemIdKey
}
