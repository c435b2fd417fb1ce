/*
 * A condition that holds when a configured interest id is among the user's stored interests.
 * matches reads the current interest set once, while observeMatches maps the interests flow so the
 * result updates as the set changes. The user service is fetched through the provider on each
 * call. Parameters are decoded from JSON into InterestData with the container's Json, and decoding
 * errors are logged and rethrown.
 */
package com.allevan.lorroren.interests

import com.allevan.core.conditions.ConditionInfo
import condition.ConditionBase
import container.DefaultContainer
import dependency.requireInstance
import entity.SerializableEntity
import injector.Injector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import parameters.Parameters
import provider.Provider
import storage.preferences
import user.UserService

class IsAnInterestCondition(
    private val userProvider: Provider<UserService>
) : ConditionBase<IsAnInterestCondition.InterestData>(0) {

    override fun matches(parameter: InterestData): Boolean {
        // For example, with stored interests {a, b}, interestId "b" matches and "c" does not; an
        // empty set never matches.
        return parameter.interestId in preferences(userProvider.get().store).interests.get()
    }

    override fun observeMatches(parameter: InterestData): Flow<Boolean> {
        return preferences(userProvider.get().store).interests.flow.map {
            parameter.interestId in it
        }
    }

    override fun parseParameters(conditionParameters: JsonElement): InterestData {
        val companion = SerializableEntity.Companion
        val container = Injector.container()
        val json = requireInstance(
            (container as DefaultContainer).resolve(Json::class, Unit, Parameters(*emptyArray<Any?>()))
        ) as Json
        return try {
            json.decodeFromJsonElement(InterestData.serializer(), conditionParameters)
        } catch (e: SerializationException) {
            (Injector.container() as DefaultContainer).logger.error(
                "JsonElement decoding of ${companion.javaClass} went wrong: ${e.message}"
            )
            // Rethrown so an invalid parameter fails parsing instead of producing a default value.
            throw e
        }
    }

    @Serializable
    data class InterestData(
        val interestId: String
    ) : SerializableEntity<InterestData> {
        override fun serializer(): KSerializer<InterestData> = Companion.serializer()
    }

    companion object {
        val key = ConditionInfo.Key("LorroRen.IsAnInterest")
    }
}
