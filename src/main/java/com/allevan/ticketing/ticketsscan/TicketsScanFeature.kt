/*
 * Defines the tickets scan feature. decodeParams turns incoming JSON into TicketsScanData.
 * createScreen first passes the provider to the ProviderFactory and then builds a
 * TicketsScanScreen. Its layout data copies the parameters and adds this feature's redirection
 * hash.
 */
package com.allevan.ticketing.ticketsscan

import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import entity.SerializableEntity
import feature.FeatureDefinition
import injection.injector
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import logging.logError
import parameters.Parameters
import ticketing.providers.ProviderFactory
import result.unwrap
import screens.TicketsScanScreen
import v4.Screen

internal class TicketsScanFeature(
    private val validator: ProviderFactory,
) : FeatureDefinition<TicketsScanData>() {

    companion object {
        val FEATURE_KEY = FeatureKey("Ticketing.TicketsScan", 1)
    }

    override val featureKey: FeatureKey = FEATURE_KEY

    override fun decodeParams(params: JsonElement): TicketsScanData {
        // The Json instance is resolved from the injector on every decode rather than kept in a
        // field.
        val json = unwrap(injector().resolve(Json::class, Unit, Parameters(*arrayOf<Any?>()))) as Json
        return try {
            json.decodeFromJsonElement(TicketsScanData.serializer(), params)
        } catch (e: SerializationException) {
            injector().logger.logError(
                "JsonElement decoding of ${SerializableEntity.Companion.javaClass} went wrong: ${e.message}"
            )
            // The failure is logged and then rethrown, so callers still receive the
            // SerializationException.
            throw e
        }
    }

    @Throws(NoSuchMethodException::class)
    override fun createScreen(params: TicketsScanData): Screen {
        // The returned provider is discarded, and any exception from this call stops the screen
        // from being built.
        validator.createProvider(params.provider)

        return TicketsScanScreen(
            TicketsScanLayoutData(
                provider = params.provider,
                featureLink = params.featureLink,
                analytics = params.analytics,
                redirectionHash = redirectionHash(params)
            )
        )
    }

    /**
     * The hash pairs the fixed feature key with the provider key's name, so only the provider
     * changes it.
     */
    override fun redirectionHash(params: TicketsScanData): RedirectionHash =
        RedirectionHash(FEATURE_KEY, params.provider.key.name)
}
