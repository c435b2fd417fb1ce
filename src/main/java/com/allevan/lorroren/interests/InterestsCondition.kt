/*
 * Holds once the user has picked at least one interest. It can be checked once through matches, or
 * followed as a flow that emits again on each change to the repository's interests. Its parameters
 * carry nothing.
 */
package com.allevan.lorroren.interests

import app.core.InterestsRepository
import com.allevan.core.conditions.ConditionInfo
import condition.ConditionBase
import entity.SerializableEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import provider.Provider

/** Whether the user has picked interests: matches once the repository holds at least one interest id. */
class InterestsCondition(private val repository: Provider<InterestsRepository>) : ConditionBase<InterestsCondition.Data>(0) {

    /**
     * The repository is fetched from the provider on each call rather than kept.
     */
    override fun matches(parameter: Data): Boolean = repository.get().picked().isNotEmpty()

    override fun observeMatches(parameter: Data): Flow<Boolean> = repository.get().interests.map { it.isNotEmpty() }

    /**
     * Unknown keys are ignored, so any JSON object decodes to an empty Data.
     */
    override fun parseParameters(conditionParameters: JsonElement): Data = json.decodeFromJsonElement(Data.serializer(), conditionParameters)

    /** The condition takes no parameters; any object decodes. */
    @Serializable
    class Data : SerializableEntity<Data> {
        override fun serializer(): KSerializer<Data> = Companion.serializer()
    }

    companion object {
        val key = ConditionInfo.Key("LorroRen.Interests")
        private val json = Json { ignoreUnknownKeys = true }
    }
}
