/*
 * Decodes the route's JSON into EventPassData with the Json from jq.LogProvider.require(). It then
 * builds the pass screen from three parts: the analytics, the key-only redirection hash and the
 * screenshot protection flag.
 */
package com.allevan.pelvalia.eventpass

import app.screencapture.LazyIndexing
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.pelvalia.eventpass.initializer.EventPassData
import com.allevan.pelvalia.eventpass.initializer.EventPassLayoutData
import eventpassconfig.EventPassFeatures
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import rk.Feature
import v4.FeatureLayout

/** The event pass (`Pelvalia.EventPass` v1): its params ([EventPassData]) shown by the pass screen, [LazyIndexing]. */
class EventPassFeature : Feature<EventPassData>() {
    override val featureKey = EventPassFeatures.KEY

    override fun decodeParams(params: JsonElement): EventPassData =
        jq.LogProvider.require().get<Json>().decodeFromJsonElement(EventPassData.serializer(), params)

    /**
     * The params do not enter the hash, so every event pass route shares one.
     */
    override fun redirectionHashFor(params: EventPassData) = RedirectionHash(EventPassFeatures.KEY)

    /**
     * Reuses redirectionHashFor, so the layout and the navigation carry the same hash.
     */
    override fun buildLayout(params: EventPassData): FeatureLayout =
        LazyIndexing(EventPassLayoutData(params.analytics, redirectionHashFor(params), params.screenshotProtectionEnabled))
}
