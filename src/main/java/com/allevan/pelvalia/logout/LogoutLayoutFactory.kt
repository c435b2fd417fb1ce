/*
 * Decodes JSON into LogoutLayoutData and builds a LeapScreen from it. It follows the same decode,
 * log and rethrow flow as the evribex factory.
 */
package com.allevan.pelvalia.logout

import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import container.DefaultContainer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import layout.LayoutFactory
import app.leap.LeapScreen
import locator.ServiceLocator
import logging.log
import lookup.Resolution
import parameters.ResolveArgs
import screen.Screen
import entity.SerializableEntity

class LogoutLayoutFactory : LayoutFactory<LogoutLayoutData>() {
    override val featureKey: FeatureKey = KEY

    override fun decode(params: JsonElement): LogoutLayoutData {
        val entityCompanion = SerializableEntity.Companion
        val container = ServiceLocator.current() as DefaultContainer
        // Json is fetched from the current container on every call.
        val json = Resolution.unwrap(container.resolve(Json::class, Unit, ResolveArgs(*arrayOf<Any?>()))) as Json
        return try {
            json.decodeFromJsonElement(LogoutLayoutData.serializer(), params)
        } catch (e: SerializationException) {
            (ServiceLocator.current() as DefaultContainer).logger.log(
                "JsonElement decoding of ${entityCompanion.javaClass} went wrong: ${e.message}"
            )
            // Rethrows after logging so callers still see the failure.
            throw e
        }
    }

    override fun createLayout(decoded: LogoutLayoutData): Screen {
        // The decoded data is passed straight through with no fields transformed.
        return LeapScreen(decoded)
    }

    override fun redirectionHashFor(params: LogoutLayoutData): RedirectionHash {
        // The identifier is the analytics screen name, so logout entries with the same screen name
        // get the same identifier under KEY.
        return RedirectionHash(featureKey, params.analytics.screenName)
    }

    companion object {
        internal val KEY = FeatureKey("Pelvalia.Logout", 1)
    }
}
