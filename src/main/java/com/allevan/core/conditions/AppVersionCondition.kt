/*
 * Checks whether the running app's version is in a configured list. decodeParameters turns the
 * condition's JSON into AppVersionData with the container's Json, and matches compares
 * buildConfig.libraryVersion() against it. checkWithFlow wraps that single answer in a one-value
 * flow.
 */
package com.allevan.core.conditions

import app.base.BaseCondition
import app.logging.logError
import app.results.unwrap
import com.allevan.toolkit.versionprovider.BuildConfigProvider
import entity.SerializableEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * [BaseCondition] for the "Core.AppVersion" key: true when the app's version (the build's
 * version name) is one of the given ones.
 * {
 *   "type": "exact",
 *   "versions": ["1.2.0", "1.2.1"]
 * }
 */
class AppVersionCondition(private val buildConfig: BuildConfigProvider) : BaseCondition(0) {

    /**
     * The serial name "exact" picks the subclass. It is the only one, so any other type fails to
     * decode.
     */
    @Serializable
    sealed class AppVersionData : SerializableEntity<AppVersionData> {
        override fun serializer(): KSerializer<AppVersionData> = Companion.serializer()

        @Serializable
        @SerialName("exact")
        class Exact(val versions: List<String>) : AppVersionData()
    }

    companion object {
        @JvmField
        val versionKey = ConditionInfo.Key("Core.AppVersion")
    }

    /**
     * This is an exact string match: with versions ["1.2.0"], a version of "1.2" or "1.2.0-beta"
     * gives false. A parameter of another class throws on the cast.
     */
    override fun matches(parameter: SerializableEntity<*>): Boolean = when (val data = parameter as AppVersionData) {
        is AppVersionData.Exact -> buildConfig.libraryVersion() in data.versions
    }

    // The version cannot change while the app runs: one value.
    override fun checkWithFlow(parameter: SerializableEntity<*>): Flow<Boolean> = flowOf(matches(parameter))

    /**
     * The Json instance is looked up from the global container on every call. A decoding error is
     * logged and then rethrown, so the caller still gets it.
     */
    override fun decodeParameters(conditionParameters: JsonElement): SerializableEntity<*> {
        val container = jq.LogProvider.require()
        val json = unwrap(container.resolve(Json::class, Unit, mq.a_2())) as Json
        return try {
            json.decodeFromJsonElement(AppVersionData.serializer(), conditionParameters)
        } catch (e: SerializationException) {
            container.logger.logError("JsonElement decoding of ${SerializableEntity.Companion.javaClass} went wrong: ${e.message}")
            throw e
        }
    }
}

typealias BuildConfigCondition = AppVersionCondition
