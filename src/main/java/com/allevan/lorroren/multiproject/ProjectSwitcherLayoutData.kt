/*
 * Serializable description of the project switcher screen: a list of projects, each with a name,
 * optional start and end dates, an optional image, and the content that identifies it. The
 * analytics and onboarding page data default to null.
 */
package com.allevan.lorroren.multiproject

import com.allevan.core.metrics.ScreenNameAnalytics
import com.allevan.lorroren.onboarding.pages.ui.OnboardingPageLayoutData
import kotlinx.serialization.Serializable

/** What the project switcher's screen is built from (ProjectSwitcherData.toLayoutData): the projects, as the params give them. */
@Serializable
internal data class ProjectSwitcherLayoutData(
    val projects: List<Project>,
    val analytics: ScreenNameAnalytics? = null,
    val onboardingPageLayoutData: OnboardingPageLayoutData? = null,
) {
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

        /**
         * The fragment marks a project current when this project id matches the current one. It
         * builds the switch params from this id and otaApiUrl.
         */
        @Serializable
        data class Content(
            val project: String,
            val otaApiUrl: String,
        )
    }
}
