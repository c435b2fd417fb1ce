/*
 * Turns a JSON parameter payload into ActivitiesListData, then maps that data onto the list
 * screen's layout and navigation hash. The framework's decodeParams result feeds both layout and
 * redirectionHash. Both build the same RedirectionHash from activitiesListKey and the analytics
 * screen name, so the layout and the navigation hash stay consistent.
 */
package com.allevan.event.activity

import com.allevan.lorroren.lists.Search
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionData
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.toWidgetCollection
import containers.DefaultContainer
import featuredefinitions.FeatureDefinition
import injection.Injector
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import layouts.ActivitiesListLayoutWrapper
import logging.log
import parameters.Parameters
import resolution.unwrap
import entity.SerializableEntity
import v4.FeatureLayout

public class ActivitiesListFeature : FeatureDefinition<ActivitiesListData>() {

    override val featureKey: FeatureKey = activitiesListKey

    // Resolves the shared Json instance and decodes the params, logging decoding failures.
    override fun decodeParams(params: JsonElement): ActivitiesListData {
        val companion = SerializableEntity.Companion
        val container = Injector.container()
        // Json is resolved from the injector's container on every call. The cast throws
        // ClassCastException before any decoding if the container is not a DefaultContainer.
        val json = unwrap((container as DefaultContainer).resolve(Json::class, Unit, Parameters())) as Json
        return try {
            json.decodeFromJsonElement(ActivitiesListData.serializer(), params)
        } catch (e: SerializationException) {
            (Injector.container() as DefaultContainer).logger.log(
                "JsonElement decoding of ${companion.javaClass} went wrong: ${e.message}"
            )
            // Rethrowing after logging means callers still receive the original
            // SerializationException. No fallback data is produced.
            throw e
        }
    }

    /**
     * Fields are copied one to one, with two exceptions. Search becomes a Search only when both
     * search and its query are non-null. Widgets are converted element by element, and a null list
     * stays null. The embedded hash equals what redirectionHash(data) returns.
     */
    override fun layout(data: ActivitiesListData): FeatureLayout =
        ActivitiesListLayoutWrapper(
            ActivitiesListLayoutData(
                title = data.title,
                subtitle = data.subtitle,
                filtering = data.filtering,
                search = data.search?.query?.let(::Search),
                hideEmpty = data.hideEmpty,
                widgets = data.widgets?.map(WidgetCollectionData::toWidgetCollection),
                editing = data.editing,
                favoriteConfig = data.favoriteConfig,
                analytics = data.analytics,
                redirectionHash = RedirectionHash(activitiesListKey, data.analytics.screenName),
                itemRoute = data.itemRoute,
            )
        )

    override fun redirectionHash(data: ActivitiesListData): RedirectionHash =
        RedirectionHash(activitiesListKey, data.analytics.screenName)

    public companion object {

        // Shares its name string with myActivitiesListKey and differs from it only in the second
        // argument.
        public val activitiesListKey: FeatureKey = FeatureKey("Event.ActivitiesList", 1)
    }
}
