/*
 * Defines the sample feature: it decodes JSON parameters into SampleData, derives a redirection
 * hash from the image name and text, and builds a SampleLayout from both. Decoding resolves a Json
 * instance from the dependency container on every call. The same hash builder serves
 * redirectionHash and buildLayout, so the two always agree.
 */
package com.allevan.lorroren.sample

import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import container.DefaultContainer
import di.dependencyContainer
import entity.SerializableEntity
import featuredef.FeatureDefinition
import featurelayout.FeatureLayout
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import logging.logError
import parameters.Parameters
import resolution.unwrap
import samplelayout.SampleLayout

/**
 * Sample [FeatureDefinition] implementation.
 *
 * [SampleData] carries two fields: `text` and `imageName`.
 */
class SampleFeature : FeatureDefinition<SampleData>() {
    companion object {
        val KEY = FeatureKey(name = "LorroRen.Sample", version = 1)

        /**
         * The hash string is imageName, a space, then text; for example, imageName "cat" and text
         * "hi" give "cat hi" under KEY.
         */
        fun buildRedirectionHash(params: SampleData): RedirectionHash =
            RedirectionHash(KEY, "${params.imageName} ${params.text}")
    }

    override val featureKey: FeatureKey = KEY

    // Decodes the parameters with the injected Json instance and logs decoding failures.
    override fun decodeParams(params: JsonElement): SampleData {
        val entityCompanion = SerializableEntity.Companion
        val parameters = arrayOf<Any>()
        // Resolves Json with no parameters and casts the unwrapped result, so anything other than
        // Json from the container makes the cast throw.
        val json = unwrap(
            (dependencyContainer() as DefaultContainer).resolve(Json::class, Unit, Parameters(*parameters))
        ) as Json
        val decoded = try {
            json.decodeFromJsonElement(SampleData.serializer(), params)
        } catch (e: SerializationException) {
            (dependencyContainer() as DefaultContainer).logger.logError(
                "JsonElement decoding of ${entityCompanion.javaClass} went wrong: ${e.message}"
            )
            // Rethrows after logging, so callers still receive the decoding failure.
            throw e
        }
        return decoded
    }

    override fun redirectionHash(params: SampleData): RedirectionHash = buildRedirectionHash(params)

    @Throws(NoSuchMethodException::class)
    override fun buildLayout(params: SampleData): FeatureLayout {
        // Reuses buildRedirectionHash so the layout's hash matches what redirectionHash returns.
        val layoutData = SampleLayoutData(params.text, params.imageName, buildRedirectionHash(params))
        return SampleLayout(layoutData)
    }
}
