/*
 * Describes the tab bar feature to the navigation layer. decodeParams turns raw JSON into
 * TabBarData using a Json instance resolved from the current container. toLayoutData copies that
 * data into a TabBarLayout, and createRedirectionHash builds the feature's hash. Both hash paths
 * set identifier to null, so every tab bar, whatever its params, gets the same hash.
 */
package com.allevan.lorroren.tabBar

import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import entity.SerializableEntity
import features.FeatureDescriptor
import injection.currentContainer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import ku.c1_2
import layouts.TabBarLayout
import logging.logError
import parameters.ParametersHolder
import v4.FeatureLayout

class TabBarFeature : FeatureDescriptor<TabBarData>() {
    override val featureKey: FeatureKey = FEATURE_KEY

    override fun decodeParams(params: JsonElement): TabBarData {
        val entityCompanion = SerializableEntity.Companion
        // The shared Json instance comes from the dependency container
        val json = c1_2.b(
            currentContainer().resolve(Json::class, Unit, ParametersHolder(*emptyArray<Any>()))
        ) as Json
        // On failure the error is logged and rethrown, so callers still receive the
        // SerializationException; other exception types are neither caught nor logged here.
        val decoded = try {
            json.decodeFromJsonElement(TabBarData.serializer(), params)
        } catch (e: SerializationException) {
            currentContainer().logger.logError(
                "JsonElement decoding of ${entityCompanion.javaClass} went wrong: ${e.message}"
            )
            throw e
        }
        return decoded
    }

    override fun toLayoutData(params: TabBarData): FeatureLayout {
        return TabBarLayout(
            data = TabBarLayoutData(
                items = params.items,
                trackMetadata = params.trackMetadata,
                defaultTabIndex = params.defaultTabIndex,
                redirectionHash = RedirectionHash(featureKey = FEATURE_KEY, identifier = null),
            )
        )
    }

    override fun createRedirectionHash(params: TabBarData): RedirectionHash {
        return RedirectionHash(featureKey = FEATURE_KEY, identifier = null)
    }

    companion object {
        /**
         * The name with version 1 identifies the feature; TabBarAssembly registers the navigator
         * under this same key.
         */
        val FEATURE_KEY = FeatureKey("LorroRen.TabBar", version = 1)
    }
}
