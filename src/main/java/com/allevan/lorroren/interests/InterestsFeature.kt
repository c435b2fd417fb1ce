/*
 * Registers the interests picker as a standalone feature. It decodes the params, builds the picker
 * screen from their title, subtitle and analytics, and keys redirects by the feature key and the
 * screen name.
 */
package com.allevan.lorroren.interests

import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import pickerlayout.CarouselHost
import rk.Feature
import v4.FeatureLayout

/** The interests picker as a feature of its own: the picker page's layout, outside an onboarding. */
class InterestsFeature : Feature<InterestsData>() {

    override val key: FeatureKey = Companion.key

    /**
     * Unknown keys are ignored, so extra fields in the content's params don't fail decoding.
     */
    override fun decodeParams(params: JsonElement): InterestsData =
        json.decodeFromJsonElement(InterestsData.serializer(), params)

    override fun createScreen(params: InterestsData): FeatureLayout =
        CarouselHost(InterestsLayoutData(params.title, params.subtitle, params.analytics, null))

    override fun createRedirectionHash(screenParams: InterestsData): RedirectionHash =
        RedirectionHash(key, screenParams.analytics.screenName)

    companion object {
        val key = FeatureKey("LorroRen.Interests", 1)
        private val json = Json { ignoreUnknownKeys = true }
    }
}
