/*
 * Serializable description of one onboarding page, with optional analytics naming and a timeout,
 * both defaulting to null.
 */
package com.allevan.lorroren.onboarding.pages.ui

import kotlinx.serialization.Serializable

@Serializable
data class OnboardingPageLayoutData(
    val pageId: String,
    val onboardingAnalytics: OnboardingAnalytics? = null,
    val timeout: Long? = null,
) {

    /**
     * Analytics naming for the page; featureName may be omitted.
     */
    @Serializable
    data class OnboardingAnalytics(
        val screenName: String,
        val featureName: String? = null
    )
}
