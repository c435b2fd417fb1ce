/*
 * Models serializable named widget collections, each with an optional header image and an ordered
 * widget list whose entries carry a name-and-version key, raw JSON parameters and optional
 * conditions.
 */
package com.allevan.lorroren.widgets

import bf.SerializableEntity
import com.allevan.core.conditions.ConditionSet
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonElement
import app.conditions.ConditionHolder
import kotlin.random.Random

@Serializable
data class WidgetCollectionConfiguration(
    val instances: Map<String, Instance>
) : SerializableEntity<WidgetCollectionConfiguration> {
    /**
     * Declared outside the constructor and marked transient, so it is neither serialized nor part
     * of equals, hashCode or copy, and each new object draws its own value.
     */
    @Transient
    private val randomId = Random.nextLong()

    /**
     * Gives SerializableEntity callers the generated serializer for this type.
     */
    override fun serializer(): KSerializer<WidgetCollectionConfiguration> = Companion.serializer()

    @Serializable
    data class Instance(
        val header: HeaderInfo? = null,
        val widgets: List<WidgetInfo>
    ) {
        @Serializable
        data class HeaderInfo(
            val imageName: String,
            val ratio: Float,
            val cornerRadius: Int? = null,
            val shadow: Boolean? = null,
            val accessibilityLabel: String? = null
        )

        @Serializable
        data class WidgetInfo(
            val key: WidgetKey,
            val params: JsonElement,
            val conditionSet: ConditionSet? = null
        ): ConditionHolder {
            /**
             * Exposes conditionSet under the name ConditionHolder expects; a null set passes
             * through unchanged.
             */
            override val conditions: ConditionSet?
                get() = conditionSet
        }

        @Serializable
        data class WidgetKey(val name: String, val version: Int)
    }
}
