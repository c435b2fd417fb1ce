/*
 * Holds the optional inputs for starting registration: a feature to open on success, a
 * registration URL, onboarding analytics and a redirection hash. Every field defaults to null, so
 * any subset of them can be built or decoded.
 */
package com.allevan.pelvalia.account.registration.initializer

import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.lorroren.onboarding.pages.ui.OnboardingPageLayoutData
import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class RegistrationData(
    val onSuccessFeatureInfo: FeatureInfo? = null,
    val registrationUrl: String? = null,
    val analytics: OnboardingPageLayoutData.OnboardingAnalytics? = null,
    val redirectionHash: RedirectionHash? = null,
) : SerializableEntity<RegistrationData> {

    /**
     * Returns the plugin-generated serializer through the SerializableEntity contract.
     */
    override fun serializer(): KSerializer<RegistrationData> = Companion.serializer()
}
