/*
 * Turns JSON parameters into a survey web view layout. decodeParams gets the shared Json instance
 * from the current service locator and decodes a SurveyData; on malformed input it logs the error
 * and rethrows it. layoutFor hashes the survey URL, formats that hash into the URL to load, and
 * passes on the completion flag, the analytics data and a redirection hash built from the feature
 * key and the raw URL. redirectionHashFor builds that same hash on its own.
 */
package com.allevan.pelvalia.survey

import com.google.android.gms.internal.measurement.nr_2
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import entity.SerializableEntity
import environment.currentLocator
import featurekit.Feature
import hashing.Hasher
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import layouts.WebViewLayoutData
import locator.DefaultServiceLocator
import parameters.Parameters
import resolution.unwrap
import urls.UrlFormatter
import v4.Layout

class SurveyFeature(
    private val hasher: Hasher,
    private val urlFormatter: UrlFormatter,
) : Feature<SurveyData>() {

    override val key = defaultKey

    override fun decodeParams(params: JsonElement): SurveyData {
        val entityCompanion = SerializableEntity.Companion
        val locator = currentLocator()
        val args = arrayOf<Any>()
        // Assumes the current locator is a DefaultServiceLocator; any other type throws
        // ClassCastException.
        val json = unwrap(
            (locator as DefaultServiceLocator).resolve(Json::class, Unit, Parameters(*args))
        ) as Json
        return try {
            json.decodeFromJsonElement(SurveyData.serializer(), params)
        } catch (e: SerializationException) {
            // Log the decoding failure before propagating it.
            (currentLocator() as DefaultServiceLocator).logger.error(
                "JsonElement decoding of ${entityCompanion.javaClass} went wrong: ${e.message}"
            )
            throw e
        }
    }

    override fun layoutFor(params: SurveyData): Layout {
        val hash = nr_2.d(hasher, params.url)
        // A null closeWebviewOnCompletion becomes false here.
        return WebViewLayoutData(
            SurveyWebViewLayoutData(
                url = urlFormatter.format(hash),
                closeWebviewOnCompletion = params.closeWebviewOnCompletion ?: false,
                analytics = params.analytics,
                redirectionHash = RedirectionHash(defaultKey, params.url)
            )
        )
    }

    override fun redirectionHashFor(params: SurveyData): RedirectionHash =
        RedirectionHash(defaultKey, params.url)

    companion object {
        // This key is used for the feature, for its registration in SurveyAssembly and for every
        // redirection hash it builds.
        val defaultKey = FeatureKey("Pelvalia.Survey", 1)
    }
}
