/*
 * Implements a condition that reads one value from local storage and tests it against a textual
 * query. parseParameters turns the condition's JSON parameters into a key and a query.
 * matchesQuery reads the scoped key, decodes the stored text to JSON and runs the parsed matcher
 * on it. evaluate and evaluateDetailed both delegate to matchesQuery.
 */
package com.allevan.core.localstorage

import com.allevan.core.conditions.ConditionInfo
import condition.ConditionBase
import container.DefaultContainer
import entity.SerializableEntity
import injection.ServiceProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import locator.ServiceLocator
import parameters.Parameters
import parsing.Parser
import parsing.endOfInput
import parsing.parse
import parsing.thenSkip
import parsing.trimmed
import app.mapping.ParserConstants
import query.isTrue
import resolving.requireInstance
import storage.LocalStorageQuery
import storage.LocalStorageService

class LocalStorageQueryCondition(
    val storageProvider: ServiceProvider<LocalStorageService>
) : ConditionBase<LocalStorageQueryCondition.LocalStorageQueryConditionData>(0) {

    companion object {
        val key = ConditionInfo.Key("Core.LocalStorageQuery")
    }

    @Serializable
    data class LocalStorageQueryConditionData(
        val key: String,
        val query: String
    ) : SerializableEntity<LocalStorageQueryConditionData> {
        override fun serializer(): KSerializer<LocalStorageQueryConditionData> = Companion.serializer()
    }

    /**
     * Decoding failures are logged and rethrown, so a malformed parameter object fails the caller
     * instead of yielding a default.
     */
    override fun parseParameters(conditionParameters: JsonElement): LocalStorageQueryConditionData {
        val jsonFormat = requireInstance(
            (ServiceLocator.container() as DefaultContainer).get(Json::class, Unit, Parameters())
        ) as Json
        try {
            return jsonFormat.decodeFromJsonElement(LocalStorageQueryConditionData.serializer(), conditionParameters)
        } catch (e: SerializationException) {
            (ServiceLocator.container() as DefaultContainer).logger.e(
                "JsonElement decoding of ${SerializableEntity.Companion.javaClass} went wrong: ${e.message}"
            )
            throw e
        }
    }

    override fun evaluate(parameter: LocalStorageQueryConditionData): Boolean =
        matchesQuery(parameter)

    /**
     * matches is computed before the flow is built, so the flow emits that single result and does
     * not follow later storage changes.
     */
    override fun evaluateDetailed(parameter: LocalStorageQueryConditionData): Flow<Boolean> {
        val matches = matchesQuery(parameter)

        return flowOf(matches)
    }

    fun matchesQuery(parameter: LocalStorageQueryConditionData): Boolean {
        val localStorageService = storageProvider.get()
        // The raw key is scoped with the service's configured prefix before reading, so the same
        // parameter key can point at different entries under different prefixes.
        val query = LocalStorageQuery.scoped(
            LocalStorageQuery(parameter.key),
            localStorageService.configuration.keyPrefix.value
        )
        val result = localStorageService.service.read(query)
        val json: JsonElement
        if (result != null) {
            val jsonFormat = requireInstance(
                (ServiceLocator.container() as DefaultContainer).get(Json::class, Unit, Parameters())
            ) as Json
            val decoded = try {
                // Nullable decoding lets a stored literal null succeed. For example, the stored
                // text {"a":1} becomes a JsonObject, while the text null becomes Kotlin null.
                jsonFormat.decodeFromString(JsonElement.serializer().nullable, result)
            } catch (e: SerializationException) {
                (ServiceLocator.container() as DefaultContainer).logger.e(
                    "String decoding of ${SerializableEntity.Companion.javaClass} went wrong: ${e.message}"
                )
                // Unparseable stored text is rethrown after logging, so evaluation fails rather
                // than treating the value as absent.
                throw e
            }
            // A missing key and a stored null both reach the matcher as JsonNull, so the query
            // cannot tell them apart.
            json = decoded ?: JsonNull
        } else {
            json = JsonNull
        }

        // The whole query must be consumed by the matcher, nothing may follow it
        return parse(parameter.query, thenSkip(trimmed(ParserConstants.matcher), Parser(endOfInput)))
            .evaluate(json)
            .isTrue()
    }
}
