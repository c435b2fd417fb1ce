/*
 * Serializable layout model for a project switching screen: one project with optional date, image
 * and required content, plus screen analytics and optional onboarding data. serializer() returns
 * the generated serializer so the type can be handled as a SerializableEntity.
 */
package com.allevan.lorroren.multiproject

import com.allevan.core.metrics.ScreenNameAnalytics
import com.allevan.lorroren.onboarding.pages.ui.OnboardingPageLayoutData
import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
internal data class ProjectSwitchingLayoutData(
    val project: Project,
    val analytics: ScreenNameAnalytics,
    val onboardingPageLayoutData: OnboardingPageLayoutData? = null,
) : SerializableEntity<ProjectSwitchingLayoutData> {

    override fun serializer(): KSerializer<ProjectSwitchingLayoutData> = Companion.serializer()

    @Serializable
    data class Project(
        val name: String,
        val date: ProjectDate? = null,
        val image: String? = null,
        val content: Content,
    ) {

        // Each end defaults to null, so a date with only a start or only an end still decodes.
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
