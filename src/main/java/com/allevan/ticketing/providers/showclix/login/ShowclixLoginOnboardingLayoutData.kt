package com.allevan.ticketing.providers.showclix.login

import com.allevan.lorroren.onboarding.pages.ui.OnboardingPageLayoutData
import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * A representation of the layout data for the SHOWCLIX email login onboarding feature.
 * In other words, this represents the cumulation of the [ShowclixLoginOnboardingData] and
 * the [OnboardingPageLayoutData] that the onboarding UI needs to render the page.
 *
 * @param apiUrl The URL of the SHOWCLIX API.
 * @param magicLink The SHOWCLIX magic link.
 * @param images The images for the different stages of the email login process.
 * @param onboardingPageLayoutData The layout data for the onboarding page UI.
 */
@Serializable
data class ShowclixLoginOnboardingLayoutData(
    val apiUrl: String,
    val magicLink: String,
    val images: ShowclixLoginOnboardingData.Images,
    val onboardingPageLayoutData: OnboardingPageLayoutData,
) : SerializableEntity<ShowclixLoginOnboardingLayoutData> {
    /**
     * Unlike ShowclixLoginOnboardingData, this has no optional fields: analytics has no top-level
     * slot here, and decoding fails if the page layout data or any other field is missing.
     */
    override fun serializer(): KSerializer<ShowclixLoginOnboardingLayoutData> = Companion.serializer()
}
