/*
 * Exposes the schedule reminders screen as a navigable feature identified by KEY. parseParams
 * turns incoming JSON into RemindersData, and layout and redirectionHash cast their params back to
 * RemindersData to build the screen and its redirection hash.
 */
package reminders

import com.allevan.event.reminders.RemindersData
import com.allevan.event.reminders.RemindersLayoutData
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import feature.Feature
import k8.n_2
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import ku.c1_2
import layout.RemindersLayout
import v4.Layout

class RemindersFeature : Feature() {
    override val featureKey: FeatureKey = KEY

    /**
     * A decoding failure is logged with its message and then rethrown, so callers still receive
     * the SerializationException.
     */
    override fun parseParams(params: JsonElement): RemindersData {
        val decoder = entity.SerializableEntity.Companion
        val json = c1_2.b((jq.a_2.d() as kq.b_2).b(Json::class, Unit, mq.a_2(*arrayOf<Any?>()))) as Json
        return try {
            json.decodeFromJsonElement(RemindersData.serializer(), params)
        } catch (e: SerializationException) {
            n_2.g(
                (jq.a_2.d() as kq.b_2).a,
                "JsonElement decoding of ${decoder.javaClass} went wrong: ${e.message}",
                null,
                arrayOf(),
                6
            )
            throw e
        }
    }

    override fun layout(params: Any): Layout {
        // params must be the RemindersData produced by parseParams, because any other type fails
        // this cast with a ClassCastException.
        val deepLinkParams = params as RemindersData
        return RemindersLayout(params = RemindersLayoutData(
            screenNameAnalytics = deepLinkParams.screenNameAnalytics,
            redirectionHash = RedirectionHash(featureKey, deepLinkParams.screenNameAnalytics.screenName)
        ))
    }

    /**
     * Builds the same hash that layout places in RemindersLayoutData, from featureKey and the
     * analytics screen name.
     */
    override fun redirectionHash(params: Any): RedirectionHash
        = RedirectionHash(featureKey, (params as RemindersData).screenNameAnalytics.screenName)

    companion object {
        val KEY = FeatureKey("Event.ScheduleReminders", 1)
    }
}
