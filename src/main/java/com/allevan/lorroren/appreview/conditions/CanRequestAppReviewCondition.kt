/*
 * Decides whether an app review may be asked for by comparing the version name of the last
 * recorded request with the app's current version, both read from the shared review state. The
 * check runs once or as a flow that is re-checked on each new last request.
 */
package com.allevan.lorroren.appreview.conditions

import com.allevan.core.conditions.ConditionInfo
import condition.ConditionBase
import entity.SerializableEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import reviewcondition.ReviewConditionState

/** Whether the app may ask for a review: none was requested yet for the app's current version. */
class CanRequestAppReviewCondition(private val state: ReviewConditionState) : ConditionBase<CanRequestAppReviewCondition.Data>(0) {

    /**
     * With no recorded request the version name is null and differs from a set version, so this
     * matches. A request made at 2.1 with the app now at 2.2 matches; one made at 2.2 does not.
     */
    override fun matches(parameter: Data): Boolean = state.lastRequest.get()?.versionName != state.version

    override fun observeMatches(parameter: Data): Flow<Boolean> = state.lastRequest.flow.map { it?.versionName != state.version }

    override fun parseParameters(conditionParameters: JsonElement): Data = json.decodeFromJsonElement(Data.serializer(), conditionParameters)

    /** The condition takes no parameters; any object decodes. */
    @Serializable
    class Data : SerializableEntity<Data> {
        override fun serializer(): KSerializer<Data> = Companion.serializer()
    }

    companion object {
        val key = ConditionInfo.Key("LorroRen.CanRequestAppReview")
        /**
         * Ignoring unknown keys lets extra fields in the parameters decode to the empty Data.
         */
        private val json = Json { ignoreUnknownKeys = true }
    }
}
