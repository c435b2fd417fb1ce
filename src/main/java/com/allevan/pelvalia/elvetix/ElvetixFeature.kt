/*
 * Decodes the route's JSON into ElvetixData with the Json from jq.LogProvider.require() and hands
 * it to the check-in fragment.
 */
package com.allevan.pelvalia.elvetix

import com.allevan.lorroren.navigation.layout.RedirectionHash
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import pelvalia.elvetix.ElvetixFragment
import rk.Feature
import v4.FeatureLayout

/** The check-in (`Pelvalia.ElveTix` v1): its params ([ElvetixData]) shown by the check-in screen, [ElvetixFragment]. */
class ElvetixFeature : Feature<ElvetixData>() {
    override val featureKey = ElvetixConstants.KEY

    override fun decodeParams(params: JsonElement): ElvetixData =
        jq.LogProvider.require().get<Json>().decodeFromJsonElement(ElvetixData.serializer(), params)

    /**
     * The hash ignores the params, so all check-in routes share one hash whatever their data.
     */
    override fun redirectionHashFor(params: ElvetixData) = RedirectionHash(ElvetixConstants.KEY)

    override fun buildLayout(params: ElvetixData): FeatureLayout = ElvetixFragment(params)
}
