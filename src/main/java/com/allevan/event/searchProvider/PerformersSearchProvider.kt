package com.allevan.event.searchProvider

import app.details.PerformerDetailFeature
import com.allevan.core.localization.service.LocalizationService
import com.allevan.event.performers.data.repository.PerformerRepository
import com.allevan.lorroren.links.resolver.LinkResolver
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
 * The event's performers for the search: matched by name, subtitle and tags; an entry's route link (the route as JSON)
 * pushes the performer's detail (`Event.PerformerDetail` with its `performerId`). The first commit's factory hands it
 * the localization service and link resolver too; its entries need neither.
 */
class PerformersSearchProvider(
    private val repository: PerformerRepository,
    private val localizationService: LocalizationService,
    private val linkResolver: LinkResolver,
) : SearchProvider {

    override suspend fun entries(): List<SearchEntry> = repository.getPerformers().first().map { performer ->
        val route = Route.Push(FeatureInfo(PerformerDetailFeature.FEATURE_KEY, buildJsonObject { put("performerId", performer.id) }))
        SearchEntry(
            listOfNotNull(performer.name, performer.subtitle) + performer.tags,
            SearchEntry.ViewData.TitleSubtitle(
                performer.name, performer.subtitle, performer.photos.firstOrNull(), Json.encodeToString(Route.Push.serializer(), route)
            )
        )
    }

    companion object {
        val SEARCH_PROVIDER_KEY = SearchProviderKey("Event.Performers")
    }
}
