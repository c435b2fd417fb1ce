/*
 * Serializable settings with a required check-in URL and analytics; successPage defaults to null
 * when absent and is exposed to Java as a plain field.
 */
package com.allevan.pelvalia.elvetix

import com.allevan.core.metrics.ScreenNameAnalytics
import entities.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class ElvetixData(
    val checkinUrl: String,
    val analytics: ScreenNameAnalytics,
    @JvmField val successPage: SuccessPage? = null,
) : SerializableEntity<ElvetixData> {
    override fun serializer(): KSerializer<ElvetixData> = Companion.serializer()
}
