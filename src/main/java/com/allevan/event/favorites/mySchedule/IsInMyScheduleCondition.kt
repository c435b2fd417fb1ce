/*
 * Tells whether a schedule item id is among the ids saved in an ActivityRepository, once or as a
 * live stream. Raw JSON parameters are decoded into MyScheduleData through a Json instance taken
 * from the current environment. Decode failures are logged and rethrown. evaluate tests membership
 * in the current saved set, while observe passes the saved-id stream and the parsed data to
 * IsInMyScheduleFlow.
 */
package com.allevan.event.favorites.mySchedule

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
import myschedule.IsInMyScheduleFlow
import parameters.ParameterList
import repository.ActivityRepository

public class IsInMyScheduleCondition(
    private val scheduleItemIds: ActivityRepository<Long>,
) : ConditionObserver<IsInMyScheduleCondition.MyScheduleData, Set<Long>>(0) {

    override fun parseParameters(conditionParameters: JsonElement): MyScheduleData {
        val entityCompanion = SerializableEntity.Companion
        val environment = currentEnvironment() as DefaultEnvironment
        // The Json instance is resolved from the environment on each call instead of being stored.
        val json = resolved(environment.get(Json::class, Unit, ParameterList(*arrayOf<Any?>()))) as Json
        try {
            return json.decodeFromJsonElement(MyScheduleData.serializer(), conditionParameters)
        } catch (e: SerializationException) {
            (currentEnvironment() as DefaultEnvironment).logger
                .logError("JsonElement decoding of ${entityCompanion.javaClass} went wrong: ${e.message}")
            // Rethrowing after logging means a bad parameter reaches the caller rather than
            // yielding a default.
            throw e
        }
    }

    /**
     * This fetches the whole saved-id collection and tests the Long id against it.
     */
    override fun evaluate(parameter: MyScheduleData): Boolean =
        parameter.scheduleItemId in scheduleItemIds.savedIds()

    /**
     * The stream reflects later changes to the saved ids, unlike evaluate.
     */
    override fun observe(parameter: MyScheduleData): Flow<Boolean> =
        IsInMyScheduleFlow(scheduleItemIds.observeSavedIds(), parameter)

    public companion object {
        public val CONDITION_KEY: ConditionInfo.Key = ConditionInfo.Key("Event.IsInMySchedule")
    }

    /**
     * "scheduleItemId" must decode as a Long; a missing or non-numeric value ends in a
     * SerializationException.
     */
    @Serializable
    public data class MyScheduleData(public val scheduleItemId: Long) : SerializableEntity<MyScheduleData> {
        override fun serializer(): KSerializer<MyScheduleData> = Companion.serializer()
    }
}
