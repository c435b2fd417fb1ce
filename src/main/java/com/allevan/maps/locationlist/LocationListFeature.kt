/*
 * Turns raw JSON screen parameters into a location list screen. decodeParams produces a
 * LocationListData, and createRedirectionHash and createLayout both cast their argument back to
 * that type, so they must receive the decoded object. The layout embeds the redirection hash built
 * from that same data, which is keyed by the feature key and the analytics screen name.
 */
package com.allevan.maps.locationlist

import com.allevan.lorroren.lists.Search
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.toLayoutData
import container.ServiceContainer
import entity.SerializableEntity
import features.FeatureProvider
import injection.globalContainer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import locationui.LocationListLayout
import parameters.Parameters
import resolution.unwrap
import v4.FeatureLayout

public class LocationListFeature : FeatureProvider() {

    override val featureKey: FeatureKey = FEATURE_KEY

    public companion object {
        /**
         * Shares the "Maps.LocationsList" name with the initializer's key but carries version 1
         * rather than 2.
         */
        public val FEATURE_KEY: FeatureKey = FeatureKey("Maps.LocationsList", 1)
    }

    override fun decodeParams(params: JsonElement): Any {
        val entity = SerializableEntity
        // The Json instance is resolved from the global service container on each call, so
        // decoding follows whatever configuration is registered there.
        val json = unwrap(
            (globalContainer() as ServiceContainer).resolve(Json::class, Unit, Parameters())
        ) as Json
        // A SerializationException is logged and then rethrown, so callers still see the failure;
        // any other exception passes through without being logged.
        val decoded = try {
            json.decodeFromJsonElement(LocationListData.serializer(), params)
        } catch (e: SerializationException) {
            (globalContainer() as ServiceContainer).logger.error(
                "JsonElement decoding of ${entity.javaClass} went wrong: ${e.message}"
            )
            throw e
        }
        return decoded
    }

    override fun createRedirectionHash(screenParams: Any): RedirectionHash {
        // An argument that is not a LocationListData fails here with a ClassCastException.
        val p = screenParams as LocationListData
        return RedirectionHash(FEATURE_KEY, p.analytics.screenName)
    }

    @Throws(NoSuchMethodException::class)
    override fun createLayout(params: Any): FeatureLayout {
        val p = params as LocationListData
        // A Search is created only when a query is present, and each widget is converted
        // separately; a null widget list stays null.
        return LocationListLayout(LocationListLayoutData(
            analytics = p.analytics,
            favoriteConfig = p.favoriteConfig,
            favoritesEditing = p.favoritesEditing,
            filteringInfo = p.filteringInfo,
            search = p.search?.query?.let { Search(it) },
            redirectionHash = createRedirectionHash(p),
            title = p.title,
            footer = p.footer,
            listContentLayout = p.widgets?.map { it.toLayoutData() },
            showMap = p.showMap
        ))
    }
}
