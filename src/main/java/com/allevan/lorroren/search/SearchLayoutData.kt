/*
 * Serializable data handed to SearchScreen: the providers from SearchData, the image flag,
 * analytics, a precomputed redirection hash and the empty-search image.
 */
package com.allevan.lorroren.search

import com.allevan.core.metrics.ScreenNameAnalytics
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.lorroren.search.logic.SearchProviderInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import serialization.SerializableEntity

@Serializable
public data class SearchLayoutData(
    val entries: List<SearchProviderInfo>,
    val displayImages: Boolean,
    val analytics: ScreenNameAnalytics,
    val redirectionHash: RedirectionHash,
    val emptySearchImage: String,
) : SerializableEntity<SearchLayoutData> {

    /**
     * Returns the generated serializer, so code that holds only a SerializableEntity can still
     * encode this type.
     */
    override fun serializer(): KSerializer<SearchLayoutData> = Companion.serializer()
}
