/*
 * Serializable layout state for the interests picker carousel, built from InterestsData plus
 * onboarding page data. Unlike InterestsData, subtitle has no default, so it must be present when
 * decoding.
 */
package com.allevan.lorroren.interests

import com.allevan.core.metrics.ScreenNameAnalytics
import com.allevan.lorroren.onboarding.pages.ui.OnboardingPageLayoutData
import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
internal data class InterestsLayoutData(
    val title: String,
    val subtitle: String?,
    val analytics: ScreenNameAnalytics,
    val onboardingPageLayoutData: OnboardingPageLayoutData?,
) : SerializableEntity<InterestsLayoutData> {
    override fun serializer(): KSerializer<InterestsLayoutData> = Companion.serializer()
}
