/*
 * Checks whether a condition's "platform" parameter names Android. decodeParameters turns the raw
 * JSON parameters into a PlatformData using the Json instance resolved from the dependency
 * container. matches and checkWithFlow then read that decoded value, so they expect exactly what
 * decodeParameters returned.
 */
package com.allevan.core.conditions

import app.base.BaseCondition
import app.di.Injector
import app.di.container.ServiceContainerImpl
import entity.SerializableEntity
import app.factories3.ServiceArgs
import app.logging.logError
import app.results.unwrap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * [BaseCondition] for the "Core.Platform" key.
 * Should be:
 * {
 * "key": "Core.Platform",
 * "parameters":
 *   {
 *     "platform": "android"
 *   }
 * }
 */
class PlatformCondition : BaseCondition(0) {

    /**
     * Holds the decoded "platform" string; serializer returns the plugin-generated serializer for
     * this class.
     */
    @Serializable
    data class PlatformData(val platform: String) : SerializableEntity<PlatformData> {
        override fun serializer(): KSerializer<PlatformData> = Companion.serializer()
    }

    companion object {
        @JvmField
        val KEY = ConditionInfo.Key("Core.Platform")
    }

    /**
     * The comparison ignores case, so "Android" or "ANDROID" match while "ios" does not; a
     * parameter that is not a PlatformData fails the cast with a ClassCastException.
     */
    override fun matches(parameter: SerializableEntity<*>): Boolean {
        val platformParams = parameter as PlatformData
        return platformParams.platform.equals("android", ignoreCase = true)
    }

    /**
     * Emits the same single result as matches and then completes, so no later re-check happens.
     */
    override fun checkWithFlow(parameter: SerializableEntity<*>): Flow<Boolean> {
        val platformParams = parameter as PlatformData
        return flowOf(platformParams.platform.equals("android", ignoreCase = true))
    }

    override fun decodeParameters(conditionParameters: JsonElement): SerializableEntity<*> {
        val companion = SerializableEntity.Companion
        // The Json instance comes from the dependency container
        val json = unwrap(
            (Injector.container() as ServiceContainerImpl)
                .resolve(Json::class, Unit, ServiceArgs(*emptyArray<Any?>()))
        ) as Json
        // Decoding failures are logged and then rethrown, so callers still receive the
        // SerializationException.
        val decoded = try {
            json.decodeFromJsonElement(PlatformData.serializer(), conditionParameters)
        } catch (e: SerializationException) {
            (Injector.container() as ServiceContainerImpl).logger.logError(
                "JsonElement decoding of ${companion.javaClass} went wrong: ${e.message}"
            )
            throw e
        }
        return decoded
    }
}
