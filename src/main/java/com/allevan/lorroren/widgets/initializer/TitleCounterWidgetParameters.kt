package com.allevan.lorroren.widgets.initializer

import bf.SerializableEntity
import com.allevan.core.metrics.ItemNameAnalytics
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class TitleCounterWidgetParameters(
    val icon: String,
    val title: String,
    val onTap: OnTap,
    val counter: Counter
) : SerializableEntity<TitleCounterWidgetParameters> {

    override fun serializer(): KSerializer<TitleCounterWidgetParameters> = Companion.serializer()

    @Serializable
    data class OnTap(
        val routeLink: String,
        val analytics: ItemNameAnalytics
    )

    /**
     * This nested class shadows lorroren.counter.Counter here, so key names that type by full
     * package; params stays untyped raw JSON.
     */
    @Serializable
    data class Counter(
        val key: com.allevan.lorroren.counter.Counter.Key,
        val params: JsonElement
    )

}
