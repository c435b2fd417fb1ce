/*
 * Wraps the list of onboarding pages as a serializable entity that can return its own serializer.
 */
package com.allevan.lorroren.onboarding.recipe

import app.model.SerializableEntity
import com.allevan.lorroren.onboarding.pages.OnboardingPageInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
public data class OnboardingConfiguration(
    val pages: List<OnboardingPageInfo>,
) : SerializableEntity<OnboardingConfiguration> {

    /**
     * Returns the serializer generated for this class by the serialization plugin.
     */
    override fun serializer(): KSerializer<OnboardingConfiguration> =
        Companion.serializer()
}
