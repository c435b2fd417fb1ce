/*
 * Holds the serializable screen payload for the project switcher: a list of projects plus optional
 * analytics for the screen and its onboarding page. With kotlinx.serialization, projects, a
 * project's name and content, and both content strings must be present when decoding. Fields that
 * have defaults may be missing and fall back to null.
 */
package com.allevan.lorroren.multiproject

import com.allevan.core.metrics.ScreenNameAnalytics
import com.allevan.lorroren.onboarding.pages.ui.OnboardingPageLayoutData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import serialentity.SerializableEntity

@Serializable
internal data class ProjectSwitcherData(
    val projects: List<Project>,
    val analytics: ScreenNameAnalytics? = null,
    val onboardingAnalytics: OnboardingPageLayoutData.OnboardingAnalytics? = null,
) : SerializableEntity<ProjectSwitcherData> {
    /**
     * Returns the plugin-generated serializer, so SerializableEntity callers can encode or decode
     * this type without naming it.
     */
    override fun serializer(): KSerializer<ProjectSwitcherData> = Companion.serializer()

    @Serializable
    data class Project(
        val name: String,
        val date: ProjectDate? = null,
        val image: String? = null,
        val content: Content,
    ) {
        @Serializable
        data class ProjectDate(
            val start: String? = null,
            val end: String? = null,
        )

        @Serializable
        data class Content(
            val project: String,
            val otaApiUrl: String,
        )
    }
}
