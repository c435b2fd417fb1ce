/*
 * Passes the route's JSON params through undecoded and always opens the badge sheet. The
 * redirection hash holds only the key, so every badges route maps to the same hash.
 */
package com.allevan.pelvalia.badges

import app.handlers.BadgeSheetFragment
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import kotlinx.serialization.json.JsonElement
import rk.Feature
import v4.FeatureLayout

/** The badges (`Pelvalia.Badges` v1, its params unused): the badge sheet, [BadgeSheetFragment]. */
class BadgesFeature : Feature<JsonElement>() {
    override val featureKey = KEY

    /**
     * Nothing is decoded, so any JSON is accepted.
     */
    override fun decodeParams(params: JsonElement): JsonElement = params

    override fun redirectionHashFor(params: JsonElement) = RedirectionHash(KEY)

    override fun buildLayout(params: JsonElement): FeatureLayout = BadgeSheetFragment()

    companion object {
        val KEY = FeatureKey("Pelvalia.Badges", 1)
    }
}
