/*
 * Turns a JSON parameter element into ActivityDetailData and then into an ActivityDetailLayout for
 * the feature registered under FEATURE_KEY. decode parses with a Json instance resolved through
 * the current LogSink, and it logs and rethrows any SerializationException. toLayout expects the
 * object that decode returned. It copies that object's fields into ActivityDetailLayoutData and
 * attaches the hash from redirectionHash, so navigation and the layout share one key-and-id pair.
 */
package app.details

import app.ui.actions.ActivityDetailLayout
import serialization.SerializableEntity
import com.allevan.event.details.initializer.ActivityDetailData
import com.allevan.event.details.initializer.ActivityDetailLayoutData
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

class ActivityDetailFeature : BaseFeature() {
    override val featureKey: FeatureKey = FEATURE_KEY

    companion object {
        /**
         * Version 1 of the key. Every hash this feature builds starts from this value, so changing
         * it changes all of them.
         */
        val FEATURE_KEY = FeatureKey("Event.ActivityDetail", 1)
    }

    override fun decode(params: JsonElement): Any {
        val entity = SerializableEntity
        // Resolve the shared Json instance from the provider
        val sink = LogProvider.current() as LogSink
        // The decoder is looked up on every decode call rather than kept in a field, so it always
        // comes from whichever LogSink is current at that moment.
        val json = Result.unwrap(sink.resolve(Json::class, Unit, ParameterArray(*emptyArray<Any?>()))) as Json
        return try {
            json.decodeFromJsonElement(ActivityDetailData.serializer(), params)
        } catch (e: SerializationException) {
            (LogProvider.current() as LogSink).logger.logError(
                "JsonElement decoding of ${entity.javaClass} went wrong: ${e.message}"
            )
            // Rethrown after logging, so the caller still sees the failure and no partial data is
            // returned for malformed input.
            throw e
        }
    }

    override fun toLayout(data: Any): FeatureLayout {
        // Throws ClassCastException for any object that is not ActivityDetailData, so callers must
        // pass the result of decode.
        val activityData = data as ActivityDetailData
        // A missing autoNotifyOnFavorite becomes false, and the layout's hash comes from
        // redirectionHash, so it always matches the navigation hash for the same data.
        return ActivityDetailLayout(
            ActivityDetailLayoutData(
                activityId = activityData.activityId,
                editingInfo = activityData.editingInfo,
                description = activityData.description,
                favoritesEditing = activityData.favoritesEditing,
                tags = activityData.tags,
                closeButtonDescription = activityData.closeButtonDescription,
                autoNotifyOnFavorite = activityData.autoNotifyOnFavorite ?: false,
                analytics = activityData.analytics,
                redirectionHash = redirectionHash(data),
            )
        )
    }

    override fun redirectionHash(data: Any): RedirectionHash {
        val activityData = data as ActivityDetailData
        // The id is converted with toString, so an id whose string form is "42" yields the pair
        // FEATURE_KEY and "42".
        return RedirectionHash(FEATURE_KEY, activityData.activityId.toString())
    }
}
