/*
 * Tells whether a performer id is among the ids saved in an ActivityRepository, both once and as a
 * live stream. The condition's JSON parameters are first decoded by parseParameters into
 * MyPerformersData. evaluate then asks the repository for the current answer. observe instead
 * hands the repository's saved-id stream and the parsed data to IsInMyPerformersFlow.
 */
package com.allevan.event.favorites.myPerformers

import com.allevan.core.conditions.ConditionInfo
import condition.ConditionObserver
import entity.SerializableEntity
import environment.DefaultEnvironment
import injection.resolved
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import locator.currentEnvironment
import logging.logError
import app.myperformers.IsInMyPerformersFlow
import parameters.ParameterList
import repository.ActivityRepository

/**
 * Checks to see if the user is "favoriting" the given performer id.
 */
public class IsInMyPerformersCondition(
    private val performerIds: ActivityRepository<String>,
) : ConditionObserver<IsInMyPerformersCondition.MyPerformersData, Set<String>>(0) {
    override fun parseParameters(conditionParameters: JsonElement): MyPerformersData {
        val entityCompanion = SerializableEntity.Companion
        val environment = currentEnvironment() as DefaultEnvironment
        // The Json instance is looked up in the current environment on every parse rather than
        // kept in a field.
        val json = resolved(environment.get(Json::class, Unit, ParameterList(*arrayOf<Any?>()))) as Json
        try {
            return json.decodeFromJsonElement(MyPerformersData.serializer(), conditionParameters)
        } catch (e: SerializationException) {
            (currentEnvironment() as DefaultEnvironment).logger
                .logError("JsonElement decoding of ${entityCompanion.javaClass} went wrong: ${e.message}")
            // The exception is rethrown after logging, so a malformed parameter still fails the
            // caller.
            throw e
        }
    }

    /**
     * This is a one-time check: it is true only if the repository reports the id as saved at call
     * time.
     */
    override fun evaluate(parameter: MyPerformersData): Boolean =
        performerIds.isSaved(parameter.performerId)

    /**
     * Unlike evaluate, this follows later saves and removals through the repository's saved-id
     * stream.
     */
    override fun observe(parameter: MyPerformersData): Flow<Boolean> =
        IsInMyPerformersFlow(performerIds.observeSavedIds(), parameter)

    public companion object {
        // This key identifies the condition by the string "Event.IsInMyPerformers".
        public val CONDITION_KEY: ConditionInfo.Key = ConditionInfo.Key("Event.IsInMyPerformers")
    }

    /**
     * The JSON must hold a string "performerId"; if it is missing, parseParameters logs and
     * throws.
     */
    @Serializable
    public data class MyPerformersData(public val performerId: String) : SerializableEntity<MyPerformersData> {
        override fun serializer(): KSerializer<MyPerformersData> = Companion.serializer()
    }
}
