/*
 * A condition that asks whether a location id is among the strings held by its ActivityRepository.
 * parseParameters turns the condition's JSON into MyLocationData using a Json taken from the
 * service locator. evaluate gives a one-off answer through contains. observe feeds the
 * repository's observeAll stream to IsInMyLocationsFlow and gets a Flow of booleans. KEY
 * identifies the condition and is the qualifier MapsAssembly binds it under.
 */
package com.allevan.maps.common

import activity.ActivityRepository
import com.allevan.core.conditions.ConditionInfo
import conditions.ConditionSource
import entity.SerializableEntity
import injection.requireResolved
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import locator.serviceLocator
import logging.error
import mylocations.IsInMyLocationsFlow
import parameters.Parameters
import services.ServiceContainer

class IsInMyLocationsCondition(
    val locationIds: ActivityRepository<String>
) : ConditionSource<IsInMyLocationsCondition.MyLocationData>(0) {

    @Serializable
    data class MyLocationData(
        @SerialName("locationId") val locationId: String
    ) : SerializableEntity<MyLocationData> {
        override fun serializer(): KSerializer<MyLocationData> = Companion.serializer()

        companion object
    }

    override fun evaluate(parameter: MyLocationData): Boolean =
        locationIds.contains(parameter.locationId)

    override fun observe(parameter: MyLocationData): Flow<Boolean> {
        // This local shadows the repository property, so below it the name means the observeAll
        // result.
        val locationIds = locationIds.observeAll()
        return IsInMyLocationsFlow(locationIds, parameter)
    }

    override fun parseParameters(conditionParameters: JsonElement): MyLocationData {
        val companion = SerializableEntity.Companion
        // The resolved service is cast to Json, so a binding of another type fails here with
        // ClassCastException.
        val json = requireResolved(
            (serviceLocator() as ServiceContainer).resolve(Json::class, Unit, Parameters())
        ) as Json
        return try {
            json.decodeFromJsonElement(MyLocationData.serializer(), conditionParameters)
        } catch (e: SerializationException) {
            // Log the decoding failure before propagating it
            (serviceLocator() as ServiceContainer).logger.error(
                "JsonElement decoding of ${companion.javaClass} went wrong: ${e.message}"
            )
            // Rethrown after logging, so callers still see the decoding failure and no value is
            // returned.
            throw e
        }
    }

    companion object {
        val KEY: ConditionInfo.Key = ConditionInfo.Key("Map.IsInMyLocations")
    }
}
