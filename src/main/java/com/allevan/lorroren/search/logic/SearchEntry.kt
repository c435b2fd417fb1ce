/*
 * Describes one search result: the strings it can match and view data giving its display fields
 * and route link. Because ViewData is sealed and @Serializable, kotlinx.serialization encodes it
 * polymorphically over its subclasses.
 */
package com.allevan.lorroren.search.logic

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import java.util.Locale
import serialization.SerializableEntity

@Serializable
public data class SearchEntry(
    val matches: List<String>,
    val viewData: ViewData,
) : SerializableEntity<SearchEntry> {

    override fun serializer(): KSerializer<SearchEntry> = Companion.serializer()

    @Serializable
    public sealed class ViewData {

        @Serializable
        public data class TitleSubtitle(
            val title: String,
            val subtitle: String?,
            val image: String?,
            override val routeLink: String,
        ) : ViewData() {
            /**
             * Locale.ROOT keeps lowercasing independent of the device locale, so under a Turkish
             * locale "I" still becomes "i".
             */
            override val normalizedTitle: String
                get() = title.lowercase(Locale.ROOT)
        }

        // Internal, so only this module reads it; every ViewData subclass must supply it.
        internal abstract val normalizedTitle: String
        abstract val routeLink: String
    }
}
