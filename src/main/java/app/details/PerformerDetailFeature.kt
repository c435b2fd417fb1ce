/*
 * Turns a JSON parameter element into PerformerDetailData and then into a PerformerDetailLayout
 * for the feature registered under FEATURE_KEY. decode resolves a Json instance through the
 * current LogSink and parses the element. On a SerializationException it logs the message and
 * rethrows. toLayout casts the decoded object back, copies its fields into
 * PerformerDetailLayoutData and defaults a missing autoNotifyOnFavorite to false. It builds its
 * hash from the same key and performerId that redirectionHash uses.
 */
package app.details

import app.ui.actions.PerformerDetailLayout
import serialization.SerializableEntity
import com.allevan.event.details.initializer.PerformerDetailData
import com.allevan.event.details.initializer.PerformerDetailLayoutData
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import logging.logError
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import sink.LogSink
import provider.LogProvider
import parameters.ParameterArray
import feature.BaseFeature
import v4.FeatureLayout
import result.Result

class PerformerDetailFeature : BaseFeature() {
    override val featureKey: FeatureKey = FEATURE_KEY

    companion object {
        /**
         * Version 1 of the key, used by both hash constructions below.
         */
        val FEATURE_KEY = FeatureKey("Event.PerformerDetail", 1)
    }

    override fun decode(params: JsonElement): Any {
        val entity = SerializableEntity
        // Resolve the shared Json instance from the provider
        val sink = LogProvider.current() as LogSink
        val json = Result.unwrap(sink.resolve(Json::class, Unit, ParameterArray(*emptyArray<Any?>()))) as Json
        return try {
            json.decodeFromJsonElement(PerformerDetailData.serializer(), params)
        } catch (e: SerializationException) {
            (LogProvider.current() as LogSink).logger.logError(
                "JsonElement decoding of ${entity.javaClass} went wrong: ${e.message}"
            )
            // Rethrown after logging, so a bad payload fails the caller instead of producing empty
            // data.
            throw e
        }
    }

    override fun toLayout(data: Any): FeatureLayout {
        // Any object other than PerformerDetailData throws ClassCastException here, so only
        // results of decode are valid input.
        val performerData = data as PerformerDetailData
        // The hash is built inline rather than through redirectionHash. The two constructions must
        // change together, or the layout and navigation hashes for one performer would differ.
        return PerformerDetailLayout(
            performerDetailData = PerformerDetailLayoutData(
                performerId = performerData.performerId,
                editingInfo = performerData.editingInfo,
                description = performerData.description,
                favoritesEditing = performerData.favoritesEditing,
                tags = performerData.tags,
                closeButtonDescription = performerData.closeButtonDescription,
                autoNotifyOnFavorite = performerData.autoNotifyOnFavorite ?: false,
                analytics = performerData.analytics,
                redirectionHash = RedirectionHash(FEATURE_KEY, performerData.performerId)
            )
        )
    }

    override fun redirectionHash(data: Any): RedirectionHash {
        val performerData = data as PerformerDetailData
        // performerId is passed as it stands, while ActivityDetailFeature converts its id with
        // toString.
        return RedirectionHash(FEATURE_KEY, performerData.performerId)
    }
}
