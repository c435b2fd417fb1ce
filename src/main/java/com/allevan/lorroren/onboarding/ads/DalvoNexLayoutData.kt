package com.allevan.lorroren.onboarding.ads

import com.allevan.lorroren.onboarding.pages.ui.OnboardingPageLayoutData
import kotlinx.serialization.Serializable

/** What the ad page shows: the ad picked for it (image, its label, auto-close seconds, tap action) and the page's analytics. */
@Serializable
internal data class DalvoNexLayoutData(
    val analytics: Analytics,
    val image: String,
    val accessibilityLabel: String,
    val autoCloseTimeout: Int,
    val tapAction: String? = null,
    val onboardingPageData: OnboardingPageLayoutData,
) {
    @Serializable
    data class Analytics(val itemName: String? = null, val itemId: String? = null, val featureName: String? = null)
}
