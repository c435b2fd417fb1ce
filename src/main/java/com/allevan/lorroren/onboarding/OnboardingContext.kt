/*
 * Serializable onboarding context that carries the pages to show, an optional redirection hash and
 * feature, and a flag for app-level onboarding.
 */
package com.allevan.lorroren.onboarding

import bf.SerializableEntity
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.lorroren.onboarding.pages.OnboardingPageInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, redirectionHash and feature may be absent from input and fall back
 * to null, but pages and isAppOnboarding must be present.
 */
@Serializable
public data class OnboardingContext(
    val redirectionHash: RedirectionHash? = null,
    val pages: List<OnboardingPageInfo>,
    val feature: FeatureInfo? = null,
    val isAppOnboarding: Boolean,
): SerializableEntity<OnboardingContext> {
    /**
     * Returns the plugin-generated serializer so SerializableEntity callers can encode it.
     */
    override fun serializer(): KSerializer<OnboardingContext> =
        Companion.serializer()
}
