/*
 * Maps project switcher data into layout data and decodes that data from a JSON element.
 * toLayoutData copies each project field by field into nested layout types and adds onboarding
 * page data only when an image base URL is given. decode gets its Json instance from the global
 * container, so that container must be set up before decoding.
 */
package com.allevan.lorroren.multiproject

import com.allevan.lorroren.onboarding.pages.ui.OnboardingPageLayoutData
import entity.SerializableEntity
import injection.context.globalContainer
import injection.core.Container
import injection.parameter.Parameters
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import logging.logError
import resolution.checkResolved

/**
 * Projects keep their order, and a null project date becomes a ProjectDate with both ends null
 * rather than a null date.
 */
internal fun ProjectSwitcherData.toLayoutData(
    projectsImgBaseUrl: String?,
): ProjectSwitcherLayoutData {
    return ProjectSwitcherLayoutData(
        projects = projects.map { project ->
            ProjectSwitcherLayoutData.Project(
                name = project.name,
                date = ProjectSwitcherLayoutData.Project.ProjectDate(
                    start = project.date?.start,
                    end = project.date?.end,
                ),
                image = project.image,
                content = ProjectSwitcherLayoutData.Project.Content(
                    project = project.content.project,
                    otaApiUrl = project.content.otaApiUrl,
                ),
            )
        },
        analytics = analytics,
        onboardingPageLayoutData = projectsImgBaseUrl?.let {
            // When projectsImgBaseUrl is null no onboarding data is built; otherwise the URL
            // itself becomes the page id.
            OnboardingPageLayoutData(
                pageId = it,
                onboardingAnalytics = onboardingAnalytics,
            )
        },
    )
}

internal fun decode(element: JsonElement): ProjectSwitcherData {
    val companion = SerializableEntity.Companion
    // The Json instance is resolved from the global dependency container
    val json = checkResolved(
        (globalContainer() as Container).get(Json::class, Unit, Parameters()),
    ) as Json
    // A SerializationException is logged through the container's logger and then rethrown, so
    // callers still see the failure.
    return try {
        json.decodeFromJsonElement(ProjectSwitcherData.serializer(), element)
    } catch (e: SerializationException) {
        (globalContainer() as Container).logger.logError(
            "JsonElement decoding of ${companion.javaClass} went wrong: ${e.message}",
        )
        throw e
    }
}
