/*
 * Bundles a decoded location detail route with its title, tags and redirection hash for the detail
 * fragment. As LocationDetailFeature.createLayout passes them, the title and tags repeat the
 * fields already inside location.
 */
package com.allevan.maps.locationdetail

import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.lorroren.tags.DisplayableTag
import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** What the location detail screen (app.maps.LocationDetailFragment) shows: the location, its title and tags. */
@Serializable
data class LocationDetailLayoutData(
    @JvmField val location: LocationDetailData,
    @JvmField val title: String?,
    val tags: List<DisplayableTag>,
    val redirectionHash: RedirectionHash,
) : SerializableEntity<LocationDetailLayoutData> {
    override fun serializer(): KSerializer<LocationDetailLayoutData> = Companion.serializer()
}
