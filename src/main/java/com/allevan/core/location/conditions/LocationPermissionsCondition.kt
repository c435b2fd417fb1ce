/*
 * Compares the location service's permission check with the decoded "granted" parameter, so
 * {"granted": false} holds while permission is denied.
 */
package com.allevan.core.location.conditions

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
import location.service.LocationService

/** Holds while the app's location permission is granted ({"granted": true}) or not ({"granted": false}). */
class LocationPermissionsCondition(private val locationService: LocationService) :
    BaseCondition<LocationPermissionsCondition.Parameters>(0) {

    override fun evaluate(parameter: Parameters): Boolean = locationService.hasLocationPermission() == parameter.granted

    /**
     * The values statusFlow emits are ignored. Each emission only triggers a fresh
     * hasLocationPermission call.
     */
    override fun observe(parameter: Parameters): Flow<Boolean> =
        locationService.statusFlow.map { locationService.hasLocationPermission() == parameter.granted }

    /**
     * Decodes with the container's Json. A missing or non-boolean "granted" makes decoding throw.
     */
    override fun decodeParameters(conditionParameters: JsonElement): Parameters =
        currentContainer().get<Json>().decodeFromJsonElement(Parameters.serializer(), conditionParameters)

    @Serializable
    data class Parameters(val granted: Boolean) : SerializableEntity<Parameters> {
        override fun serializer(): KSerializer<Parameters> = Companion.serializer()
    }

    companion object {
        /**
         * The key a ConditionInfo names so that the resolver finds this condition.
         */
        val key = ConditionInfo.Key("Core.Location.Permissions")
    }
}
