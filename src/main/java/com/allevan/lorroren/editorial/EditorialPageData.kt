/*
 * Serializable entity holding an editorial page's file name and screen analytics; neither has a
 * default, so decoding requires both.
 */
package com.allevan.lorroren.editorial

import com.allevan.core.metrics.ScreenNameAnalytics
import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
internal class EditorialPageData(
    @Serializable val fileName: String,
    @Serializable val analytics: ScreenNameAnalytics
) : SerializableEntity<EditorialPageData> {
    override fun serializer(): KSerializer<EditorialPageData> = Companion.serializer()
}
