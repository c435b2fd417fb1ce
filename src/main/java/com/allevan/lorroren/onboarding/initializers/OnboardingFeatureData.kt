package com.allevan.lorroren.onboarding.initializers

import com.allevan.lorroren.onboarding.pages.OnboardingPageInfo
import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The onboarding feature's params: its pages, and the id its redirection hash carries (null when absent). */
@Serializable
data class OnboardingFeatureData(
    val pages: List<OnboardingPageInfo>,
    val redirectionId: String? = null,
) : SerializableEntity<OnboardingFeatureData> {

    override fun serializer(): KSerializer<OnboardingFeatureData> = Companion.serializer()

    /** The params as the feature's errors name them. */
    fun describe(): String = toString()
}
