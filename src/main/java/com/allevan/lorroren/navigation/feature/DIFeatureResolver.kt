/*
 * Maps a FeatureInfo to a FeatureRoute. A feature carrying onboarding JSON is first sent to an
 * onboarding entry that keeps the feature for later. Any other feature is built by the
 * FeatureInfoProvider found under its key.
 */
package com.allevan.lorroren.navigation.feature

import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.onboarding.OnboardingContext
import com.allevan.lorroren.onboarding.pages.OnboardingPageInfo
import entity.SerializableEntity
import injection.LogProvider
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import logging.logError
import onboardingflow.OnboardingEntry
import parameters.ParamsHolder
import resolution.getOrThrow
import resolver.FeatureInfoProvider
import resolver.FeatureNotFoundException
import resolver.FeatureResolver
import v4.FeatureRoute

class DIFeatureResolver : FeatureResolver {

    /**
     * The expected shape of the onboarding JSON, an ordered list of page descriptions.
     */
    @Serializable
    data class OnboardingParams(val pages: List<OnboardingPageInfo>) : SerializableEntity<OnboardingParams> {
        override fun serializer(): KSerializer<OnboardingParams> = Companion.serializer()
    }

    /**
     * Example: if info has key "k" and onboarding JSON, the result is an onboarding route whose
     * context holds FeatureInfo("k", params, null).
     */
    override fun resolve(info: FeatureInfo): FeatureRoute {
        val params = info.params
        val onboardingParams = info.onboarding
        if (onboardingParams != null) {
            // The redirection hash is taken from the feature's own params before onboarding
            // starts.
            val hash = provider(info).redirectionHash(params)
            val json: Json = LogProvider.locator().resolve(Json::class, Unit, ParamsHolder()).getOrThrow()
            val decoded = try {
                json.decodeFromJsonElement(OnboardingParams.serializer(), onboardingParams)
            } catch (e: SerializationException) {
                LogProvider.locator().logger.logError(
                    "JsonElement decoding of ${SerializableEntity.javaClass} went wrong: ${e.message}"
                )
                // The exception is rethrown after logging, so a malformed onboarding payload stops
                // the whole resolution.
                throw e
            }
            // The onboarding is shown first, carrying the feature without its onboarding parameters
            val context = OnboardingContext(hash, decoded.pages, FeatureInfo(info.key, params, null), false)
            return OnboardingEntry.newInstance(context)
        }
        // Without onboarding data, the provider builds the route directly from params.
        return provider(info).produce(params)
    }

    override fun provider(info: FeatureInfo): FeatureInfoProvider {
        val key = info.key
        // The lookup uses the feature key. A null instance becomes FeatureNotFoundException, so
        // both branches of resolve fail the same way for unknown keys.
        return LogProvider.locator().resolve(FeatureInfoProvider::class, key, ParamsHolder()).instance
            ?: throw FeatureNotFoundException(key)
    }
}
