/*
 * Turns project-switching JSON into a typed model and then into layout data for the screen.
 * Decoding takes the Json instance from the locator, logs any SerializationException and rethrows
 * it. The conversion copies project fields into nested layout types and builds onboarding page
 * data only when a route key is given.
 */
package com.allevan.lorroren.multiproject

import com.allevan.core.metrics.ScreenNameAnalytics
import com.allevan.lorroren.onboarding.pages.ui.OnboardingPageLayoutData
import entity.SerializableEntity
import injection.LogProvider
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import logging.logError
import parameters.ParamsHolder
import resolution.getOrThrow

/**
 * Decodes the project switching data from this JSON element.
 */
internal fun JsonElement.decodeProjectSwitchingData(): ProjectSwitchingData {
    val json: Json = LogProvider.locator().resolve(Json::class, Unit, ParamsHolder()).getOrThrow()
    return try {
        json.decodeFromJsonElement(ProjectSwitchingData.serializer(), this@decodeProjectSwitchingData)
    } catch (e: SerializationException) {
        LogProvider.locator().logger.logError(
            "JsonElement decoding of ${SerializableEntity.javaClass} went wrong: ${e.message}"
        )
        // The exception is rethrown after logging, so callers still see the decoding failure.
        throw e
    }
}

internal fun ProjectSwitchingData.toLayoutData(mainRouteKey: String?): ProjectSwitchingLayoutData {
    val analytics: ScreenNameAnalytics = analytics
    // The onboarding page data is null when mainRouteKey is null; otherwise the key becomes its
    // pageId.
    return ProjectSwitchingLayoutData(
        project = ProjectSwitchingLayoutData.Project(
            name = project.name,
            date = project.dates.let {
                // A ProjectDate is built even when dates is null; then both start and end are
                // null.
                ProjectSwitchingLayoutData.Project.ProjectDate(start = it?.start, end = it?.end)
            },
            image = project.image,
            content = project.content.let {
                ProjectSwitchingLayoutData.Project.Content(project = it.project, otaApiUrl = it.otaApiUrl)
            }
        ),
        analytics = analytics,
        onboardingPageLayoutData = mainRouteKey?.let { taskKey ->
            OnboardingPageLayoutData(pageId = taskKey, onboardingAnalytics = onboardingPageLayoutData)
        }
    )
}
