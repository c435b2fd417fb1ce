/*
 * Serializable search screen parameters: providers, analytics screen name, empty-search image name
 * and an image display flag.
 */
package com.allevan.lorroren.search

import com.allevan.core.metrics.ScreenNameAnalytics
import com.allevan.lorroren.search.logic.SearchProviderInfo
import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class SearchData(
    val providers: List<SearchProviderInfo>,
    val displayImages: Boolean = true,
    val analytics: ScreenNameAnalytics,
    val emptySearchImage: String,
) : SerializableEntity<SearchData> {
    override fun serializer(): KSerializer<SearchData> = Companion.serializer()
}
