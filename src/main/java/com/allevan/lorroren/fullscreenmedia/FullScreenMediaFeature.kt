/*
 * Turns raw JSON parameters into FullScreenMediaData and then into layout output for the
 * full-screen media screen. decodeInput resolves a Json codec from the locator and decodes the
 * parameters, logging and rethrowing any serialization failure. buildOutput and redirectionHash
 * build a RedirectionHash from the same feature key and media name, so the layout's hash equals
 * the one given for navigation.
 */
package com.allevan.lorroren.fullscreenmedia

import arguments.ArgumentList
import base.FeatureBase
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import entity.SerializableEntity
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import logging.logError
import output.LayoutDataOutput
import provider.LogProvider
import resolution.requireInstance
import v4.FeatureOutput

internal class FullScreenMediaFeature : FeatureBase<FullScreenMediaData>() {

    override fun key(): FeatureKey = featureKey

    override fun decodeInput(params: JsonElement): FullScreenMediaData {
        // Resolve the shared Json instance from the service locator
        val jsonCodec = requireInstance(
            LogProvider.locator().resolve(Json::class, Unit, ArgumentList(*arrayOf<Any?>()))
        ) as Json

        return try {
            // Missing or mistyped name or analytics fields fail here with a
            // SerializationException.
            jsonCodec.decodeFromJsonElement(FullScreenMediaData.serializer(), params)
        } catch (e: SerializationException) {
            LogProvider.locator().logger.logError(
                "JsonElement decoding of ${SerializableEntity.Companion.javaClass} went wrong: ${e.message}"
            )
            // Rethrown after logging, so a failed decode never yields a default or partial
            // FullScreenMediaData.
            throw e
        }
    }

    @Throws(NoSuchMethodException::class)
    override fun buildOutput(params: FullScreenMediaData): FeatureOutput {
        val name = params.name

        return LayoutDataOutput(
            FullScreenMediaLayoutData(
                redirectionHash = RedirectionHash(FEATURE_KEY, name),
                analytics = params.analytics,
                mediaName = name
            )
        )
    }

    override fun redirectionHash(params: FullScreenMediaData): RedirectionHash =
        RedirectionHash(FEATURE_KEY, params.name)

    internal companion object {
        // Version 1 of the key; key(), featureKey and both RedirectionHash constructions read this
        // one value.
        val FEATURE_KEY: FeatureKey = FeatureKey("LorroRen.FullScreenMedia", 1)
    }

    override val featureKey: FeatureKey = FEATURE_KEY
}
