/*
 * Holds the decoded parameters of an ad onboarding page: candidate ads plus optional analytics
 * whose feature name may be missing.
 */
package com.allevan.lorroren.onboarding.ads

import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class DalvoNexPageData(
    val ads: List<DalvoNexData>,
    val analytics: Analytics? = null,
) : SerializableEntity<DalvoNexPageData> {
    /**
     * Hands back the plugin-generated serializer, so code holding this as a SerializableEntity can
     * encode it.
     */
    override fun serializer(): KSerializer<DalvoNexPageData> = Companion.serializer()

    @Serializable
    public data class Analytics(
        public val featureName: String? = null,
    )
}
