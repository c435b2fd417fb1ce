/*
 * Holds the raw URL and screen analytics that EvribexLayoutFactory.decode reads from JSON.
 */
package com.allevan.pelvalia.evribex

import com.allevan.core.metrics.ScreenNameAnalytics
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import serialization.SerializableEntity

@Serializable
class EvribexData(
    val url: String,
    val analytics: ScreenNameAnalytics
) : SerializableEntity<EvribexData> {
    /**
     * Returns the plugin-generated serializer that decode also uses.
     */
    override fun serializer(): KSerializer<EvribexData> = Companion.serializer()
}
