/*
 * Provides the search layout feature: JSON params are decoded into SearchData, and a SearchScreen
 * is built from the decoded data. decodeParams looks up the Json instance from the current service
 * locator on every call. It logs and rethrows any serialization failure. createScreen and
 * redirectionHash build the same hash from this feature key and the analytics screen name, so the
 * hash stored in the layout equals the one redirectionHash returns for the same params.
 */
package com.allevan.lorroren.search

import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import feature.LayoutFeature
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import locator.Locators
import locatorcore.ServiceLocatorImpl
import locatorparams.Parameters
import logging.log
import resolution.Resolution
import searchscreen.SearchScreen
import entity.SerializableEntity
import v4.Screen

public class SearchFeature : LayoutFeature<SearchData>() {
    override val key: FeatureKey = SearchFeature

    override fun decodeParams(params: JsonElement): SearchData {
        // Used only to name a class in the failure log message below.
        val entityCompanion = SerializableEntity.Companion
        // Resolves the shared Json instance from the service locator.
        val locator = Locators.current()
        // Assumes the current locator is a ServiceLocatorImpl; any other implementation makes this
        // cast throw. The lookup passes no parameters.
        val json = Resolution.unwrap(
            (locator as ServiceLocatorImpl).resolve(Json::class, Unit, Parameters(*emptyArray<Any>()))
        ) as Json
        try {
            return json.decodeFromJsonElement(SearchData.serializer(), params)
        } catch (e: SerializationException) {
            (Locators.current() as ServiceLocatorImpl).logger.log(
                "JsonElement decoding of ${entityCompanion.javaClass} went wrong: ${e.message}"
            )
            // Rethrown after logging so callers still see the decoding failure.
            throw e
        }
    }

    override fun createScreen(params: SearchData): Screen =
        SearchScreen(
            SearchLayoutData(
                params.providers,
                params.displayImages,
                params.analytics,
                RedirectionHash(SearchFeature, params.analytics.screenName),
                params.emptySearchImage,
            )
        )

    /**
     * Built from the same inputs as the hash passed to SearchLayoutData in createScreen.
     */
    override fun redirectionHash(params: SearchData): RedirectionHash =
        RedirectionHash(SearchFeature, params.analytics.screenName)

    public companion object {
        // @JvmField exposes the key to Java as a static field on SearchFeature. The key property
        // above returns this same instance.
        @JvmField
        public val SearchFeature: FeatureKey = FeatureKey("LorroRen.Search", 1)
    }
}
