/*
 * Serializable params for switching to a single project: the target project, the required screen
 * analytics and optional onboarding analytics. It implements SerializableEntity by handing back
 * its generated serializer.
 */
package com.allevan.lorroren.multiproject

import com.allevan.core.metrics.ScreenNameAnalytics
import com.allevan.lorroren.onboarding.pages.ui.OnboardingPageLayoutData
import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The params of the switching feature (MultiProjectSecondary): the one project it switches to. */
@Serializable
internal data class ProjectSwitchingData(
    val project: Project,
    val analytics: ScreenNameAnalytics,
    val onboardingPageLayoutData: OnboardingPageLayoutData.OnboardingAnalytics? = null,
) : SerializableEntity<ProjectSwitchingData> {
    override fun serializer(): KSerializer<ProjectSwitchingData> = Companion.serializer()

    /**
     * The dates and content reuse the nested types of ProjectSwitcherData.Project instead of
     * declaring their own, and the date field here is named dates.
     */
    @Serializable
    data class Project(
        val name: String,
        val dates: ProjectSwitcherData.Project.ProjectDate? = null,
        val image: String? = null,
        val content: ProjectSwitcherData.Project.Content,
    )
}
