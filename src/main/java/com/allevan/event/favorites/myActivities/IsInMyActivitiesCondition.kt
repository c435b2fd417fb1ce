/*
 * Decides whether an activity, named by a Long id in the condition's JSON parameters, is in a
 * MyActivitiesStore<Long>. The parameters are decoded to ActivityData first; the condition then
 * either checks the store's current ids once or follows its id flow.
 */
package com.allevan.event.favorites.myActivities

import com.allevan.core.conditions.ConditionInfo
import condition.ConditionBase
import entity.SerializableEntity
import favoritestorage.MyActivitiesStore
import injection.LogProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/** Holds while the activity (`{"activityId": ..}`) is among the user's activities. */
class IsInMyActivitiesCondition(
    private val myActivities: MyActivitiesStore<Long>
) : ConditionBase<IsInMyActivitiesCondition.ActivityData>(0) {

    override fun matches(parameter: ActivityData): Boolean = parameter.activityId in myActivities.ids()

    /**
     * Emits a fresh Boolean for each id set the store emits, so observers see the result flip as
     * the activity is added or removed.
     */
    override fun observeMatches(parameter: ActivityData): Flow<Boolean> =
        myActivities.observeIds().map { parameter.activityId in it }

    /**
     * activityId has no default, so decoding throws when it is missing or not a number.
     */
    override fun parseParameters(conditionParameters: JsonElement): ActivityData =
        LogProvider.locator().get<Json>().decodeFromJsonElement(ActivityData.serializer(), conditionParameters)

    @Serializable
    data class ActivityData(val activityId: Long) : SerializableEntity<ActivityData> {
        override fun serializer(): KSerializer<ActivityData> = Companion.serializer()
    }

    companion object {
        val CONDITION_KEY = ConditionInfo.Key("Event.IsInMyActivities")
    }
}
