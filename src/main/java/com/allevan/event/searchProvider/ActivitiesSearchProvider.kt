package com.allevan.event.searchProvider

import activitydata.ActivityRepository
import app.details.ActivityDetailFeature
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.navigation.route.Route
import com.allevan.lorroren.search.logic.SearchEntry
import com.allevan.lorroren.search.logic.SearchProviderKey
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import searchproviders.SearchProvider

/**
 * The event's activities for the search: matched by name, subtitle and tags; an entry's route link (the route as
 * JSON) pushes the activity's detail (`Event.ActivityDetail` with its `activityId`).
 */
class ActivitiesSearchProvider(private val repository: ActivityRepository) : SearchProvider {

    override suspend fun entries(): List<SearchEntry> = repository.getAllActivities().first().map { activity ->
        val route = Route.Push(FeatureInfo(ActivityDetailFeature.FEATURE_KEY, buildJsonObject { put("activityId", activity.id) }))
        SearchEntry(
            listOfNotNull(activity.name, activity.subtitle) + activity.tags,
            SearchEntry.ViewData.TitleSubtitle(
                activity.name, activity.subtitle, activity.photos.firstOrNull(), Json.encodeToString(Route.Push.serializer(), route)
            )
        )
    }

    companion object {
        val SEARCH_PROVIDER_KEY = SearchProviderKey("Event.Activities")
    }
}
