/*
 * Compares the IP location held in the user's preferences with the decoded area, either once
 * through evaluate or on each change of the stored value through observe.
 */
package com.allevan.core.services.iplocation

import app.core.UserProvider
import com.allevan.core.conditions.ConditionInfo
import conditions.BaseCondition
import entity.SerializableEntity
import injection.currentContainer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * Holds while the device's IP location (the one IpLocationService last found) lies in the given
 * restricted area ({"area": "<name>"}); false while none is known.
 */
class IPLocationRestrictedAreaCondition(private val userProvider: UserProvider) :
    BaseCondition<IPLocationRestrictedAreaCondition.IPLocationRestrictedAreaConditionData>(0) {

    /**
     * A stored value of null gives null == area, which is false because area is never null.
     */
    override fun evaluate(parameter: IPLocationRestrictedAreaConditionData): Boolean =
        userProvider.store.preferences.ipLocation.get()?.location == parameter.area

    /**
     * Re-evaluates on every value of the stored ipLocation flow, with the same null rule as
     * evaluate.
     */
    override fun observe(parameter: IPLocationRestrictedAreaConditionData): Flow<Boolean> =
        userProvider.store.preferences.ipLocation.flow.map { it?.location == parameter.area }

    override fun decodeParameters(conditionParameters: JsonElement): IPLocationRestrictedAreaConditionData =
        currentContainer().get<Json>().decodeFromJsonElement(IPLocationRestrictedAreaConditionData.serializer(), conditionParameters)

    /**
     * RestrictedArea is a value class, so "area" appears in the JSON as a plain string, as in
     * {"area": "<name>"}.
     */
    @Serializable
    data class IPLocationRestrictedAreaConditionData(val area: RestrictedArea) :
        SerializableEntity<IPLocationRestrictedAreaConditionData> {
        override fun serializer(): KSerializer<IPLocationRestrictedAreaConditionData> = Companion.serializer()
    }

    companion object {
        /**
         * The key a ConditionInfo names so that the resolver finds this condition.
         */
        val key = ConditionInfo.Key("Core.IPLocation.RestrictedArea")
    }
}
