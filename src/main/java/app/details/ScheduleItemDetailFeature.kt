/*
 * Turns a JSON parameter element into ScheduleItemDetailData and then into a
 * ScheduleItemDetailLayout for the feature registered under FEATURE_KEY. decode parses with a Json
 * instance resolved through the current LogSink, and it logs and rethrows any
 * SerializationException. toLayout copies only the id, editing info, tags, close-button text,
 * analytics and the notify flag, which defaults to false when absent. It takes the hash from
 * redirectionHash, so the layout and navigation agree on the key and id.
 */
package app.details

import app.ui.actions.ScheduleItemDetailLayout
import serialization.SerializableEntity
import com.allevan.event.details.initializer.ScheduleItemDetailData
import com.allevan.event.details.initializer.ScheduleItemDetailLayoutData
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

class ScheduleItemDetailFeature : BaseFeature() {
    override val featureKey: FeatureKey = FEATURE_KEY

    companion object {
        /**
         * Version 1 of the key; redirectionHash pairs it with every schedule item id.
         */
        val FEATURE_KEY = FeatureKey("Event.ScheduleItemDetail", 1)
    }

    override fun decode(params: JsonElement): Any {
        val entity = SerializableEntity
        // Resolve the shared Json instance from the provider
        val sink = LogProvider.current() as LogSink
        val json = Result.unwrap(sink.resolve(Json::class, Unit, ParameterArray(*emptyArray<Any?>()))) as Json
        return try {
            json.decodeFromJsonElement(ScheduleItemDetailData.serializer(), params)
        } catch (e: SerializationException) {
            (LogProvider.current() as LogSink).logger.logError(
                "JsonElement decoding of ${entity.javaClass} went wrong: ${e.message}"
            )
            // Rethrown after logging, so the caller receives the original exception and no value.
            throw e
        }
    }

    override fun toLayout(data: Any): FeatureLayout {
        // Throws ClassCastException unless the argument is the ScheduleItemDetailData produced by
        // decode.
        val activityData = data as ScheduleItemDetailData
        // Unlike the activity and performer layouts, no description or favoritesEditing is copied
        // into this layout data.
        return ScheduleItemDetailLayout(
            data = ScheduleItemDetailLayoutData(
                scheduleItemId = activityData.scheduleItemId,
                editingInfo = activityData.editingInfo,
                tags = activityData.tags,
                closeButtonDescription = activityData.closeButtonDescription,
                autoNotifyOnFavorite = activityData.autoNotifyOnFavorite ?: false,
                analytics = activityData.analytics,
                redirectionHash = redirectionHash(data),
            )
        )
    }

    override fun redirectionHash(data: Any): RedirectionHash {
        val activityData = data as ScheduleItemDetailData
        // The id is stringified, so an id whose toString is "7" gives the pair FEATURE_KEY and
        // "7".
        return RedirectionHash(FEATURE_KEY, activityData.scheduleItemId.toString())
    }
}
