/*
 * Serializable configuration holding an API URL, a magic link, an image string for each of the
 * enter-email and email-sent stages, and optional analytics that decode to null when absent.
 */
package com.allevan.ticketing.providers.showclix.login

import com.allevan.lorroren.onboarding.pages.ui.OnboardingPageLayoutData
import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class ShowclixLoginOnboardingData(
    val apiUrl: String,
    val magicLink: String,
    val images: Images,
    val analytics: OnboardingPageLayoutData.OnboardingAnalytics? = null,
) : SerializableEntity<ShowclixLoginOnboardingData> {
    override fun serializer(): KSerializer<ShowclixLoginOnboardingData> = Companion.serializer()

    @Serializable
    data class Images(
        val enterEmail: String,
        val emailSent: String,
    )
}
