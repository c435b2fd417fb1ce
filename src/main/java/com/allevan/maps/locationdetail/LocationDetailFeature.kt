/*
 * Turns a location detail route's JSON params into LocationDetailData, keys the screen's
 * redirection hash by the location's id, and builds the detail fragment from both. decodeParams
 * must succeed first. createLayout reuses createRedirectionHash, so the layout and the navigation
 * carry the same hash.
 */
package com.allevan.maps.locationdetail

import app.maps.LocationDetailFragment
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import injection.currentContainer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import rk.Feature
import v4.FeatureLayout

/** The location detail screen of the maps (made by FeatureBindings kind 0): one location by its id. */
class LocationDetailFeature : Feature<LocationDetailData>() {
    companion object {
        /**
         * The name and version 1 together identify the feature. LocationsSearchProvider pushes
         * routes with this key.
         */
        val FEATURE_KEY = FeatureKey("Maps.LocationDetail", 1)
    }

    override val featureKey: FeatureKey = FEATURE_KEY

    override fun decodeParams(params: JsonElement): LocationDetailData {
        val json = currentContainer().get<Json>()
        return try {
            json.decodeFromJsonElement(LocationDetailData.serializer(), params)
        } catch (e: SerializationException) {
            currentContainer().logger.error("JsonElement decoding of ${LocationDetailData::class.java} went wrong: ${e.message}")
            // The exception is rethrown after logging, so a malformed route still fails instead of
            // opening a screen.
            throw e
        }
    }

    override fun createRedirectionHash(screenParams: LocationDetailData): RedirectionHash =
        RedirectionHash(FEATURE_KEY, screenParams.id)

    override fun createLayout(params: LocationDetailData): FeatureLayout =
        LocationDetailFragment(LocationDetailLayoutData(params, params.title, params.tags, createRedirectionHash(params)))
}
