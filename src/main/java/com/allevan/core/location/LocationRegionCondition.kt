/*
 * Decides a region condition by checking whether a stored set of region ids contains the
 * condition's region, and whether that matches the expected inside flag. Both evaluate and observe
 * read the same StoredValue, which is built over the preferences of the given local storage.
 * evaluate checks the current set once. observe re-checks on every set the stored flow emits.
 * decodeParameters turns a JSON object with "region" and "inside" fields into the parameter data,
 * and logs any serialization failure before rethrowing it.
 */
package com.allevan.core.location

import com.allevan.core.conditions.ConditionInfo
import com.allevan.core.location.LocationRegionCondition.LocationRegionConditionData
import conditions.BaseCondition as Condition
import entity.SerializableEntity
import injection.currentContainer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import logging.logError
import parameters.Parameters
import regions.LocationRegionsStore
import results.unwrap
import storage.LocalStorage
import storage.StoredValue
import stores.createStore

class LocationRegionCondition(localStorage: LocalStorage) : Condition<LocationRegionConditionData>(0) {

    /**
     * Built once per condition instance, so evaluate and observe always read from the same store.
     */
    val regions: StoredValue<Set<Int>> = LocationRegionsStore(createStore(localStorage.preferences)).regions

    override fun evaluate(parameter: LocationRegionConditionData): Boolean {
        return isInRegion(parameter, regions.get())
    }

    override fun observe(parameter: LocationRegionConditionData): Flow<Boolean> {
        return regions.flow.map { regions ->
            isInRegion(parameter, regions)
        }
    }

    override fun decodeParameters(conditionParameters: JsonElement): LocationRegionConditionData {
        val entityCompanion = SerializableEntity.Companion
        // The Json instance is taken from the current container on each decode, so its
        // configuration is whatever that container provides.
        val json = unwrap(currentContainer().get(Json::class, Unit, Parameters()))
        return try {
            json.decodeFromJsonElement(LocationRegionConditionData.serializer(), conditionParameters)
        } catch (exception: SerializationException) {
            // Log the failure before passing it on to the caller
            currentContainer().logger.logError(
                "JsonElement decoding of ${entityCompanion.javaClass} went wrong: ${exception.message}"
            )
            // Rethrowing the same exception leaves the caller to handle the malformed parameters
            // after the log line is written.
            throw exception
        }
    }

    companion object {
        /**
         * LocationAssembly binds the region condition provider under this key.
         */
        val regionKey = ConditionInfo.Key("Core.Location.Region")

        private fun isInRegion(condition: LocationRegionConditionData, regions: Set<Int>): Boolean {
            // Example: with regionId 7 and the set {3, 7}, the result is true when isInside is
            // true and false when it is false. With an empty set, only isInside false gives true.
            return condition.isInside == regions.contains(condition.regionId)
        }
    }

    @Serializable
    data class LocationRegionConditionData(
        @SerialName("region") val regionId: Int,
        @SerialName("inside") val isInside: Boolean,
    ) : SerializableEntity<LocationRegionConditionData> {
        /**
         * Hands back the generated serializer so that code working through SerializableEntity can
         * encode this data.
         */
        override fun serializer(): KSerializer<LocationRegionConditionData> = LocationRegionConditionData.serializer()
    }
}
