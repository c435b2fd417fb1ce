/*
 * Decides whether the current moment, taken in the zone from the injected TimeZoneProvider, lies
 * inside optional "from" and "to" timestamps. decodeParameters parses the JSON parameters into
 * TimeConditionData using the container's Json instance. matches checks once, while checkWithFlow
 * re-checks on a timer, and both delegate to isWithinTimeRange.
 */
package com.allevan.core.conditions

import app.base.BaseCondition
import app.conditions.MissingParamsException
import app.di.Injector
import app.di.container.ServiceContainerImpl
import entity.SerializableEntity
import app.factories3.ServiceArgs
import app.logging.logError
import app.results.unwrap
import app.timezone.TimeZoneProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import java.time.ZonedDateTime

/**
 * Condition that holds while the current time lies within the optional "from" / "to" bounds.
 */
internal class TimeCondition(
    private val clock: TimeZoneProvider,
) : BaseCondition(0) {

    /**
     * Both bounds are optional strings that default to null when absent from the JSON.
     */
    @Serializable
    data class TimeConditionData(
        val from: String? = null,
        val to: String? = null
    ) : SerializableEntity<TimeConditionData> {
        override fun serializer(): KSerializer<TimeConditionData> = Companion.serializer()
    }

    companion object {
        @JvmField
        val KEY = ConditionInfo.Key("LorroRen.Time")
    }

    override fun matches(parameter: SerializableEntity<*>): Boolean {
        parameter as TimeConditionData
        return isWithinTimeRange(parameter)
    }

    override fun checkWithFlow(parameter: SerializableEntity<*>): Flow<Boolean> {
        parameter as TimeConditionData
        // Sends a fresh result every 30 seconds until the collector cancels or the channel closes;
        // send and delay are suspend points where cancellation takes effect, which ends the
        // otherwise endless loop.
        return channelFlow {
            while (true) {
                if (isClosedForSend) return@channelFlow
                send(isWithinTimeRange(parameter))
                delay(1000L * 30) // 30 sec.
            }
        }
    }

    override fun decodeParameters(conditionParameters: JsonElement): SerializableEntity<*> {
        val companion = SerializableEntity.Companion
        // The Json instance comes from the dependency container
        val json = unwrap(
            (Injector.container() as ServiceContainerImpl)
                .resolve(Json::class, Unit, ServiceArgs(*emptyArray<Any?>()))
        ) as Json
        // A SerializationException is logged before it is rethrown to the caller.
        val decoded = try {
            json.decodeFromJsonElement(TimeConditionData.serializer(), conditionParameters)
        } catch (e: SerializationException) {
            (Injector.container() as ServiceContainerImpl).logger.logError(
                "JsonElement decoding of ${companion.javaClass} went wrong: ${e.message}"
            )
            throw e
        }
        return decoded
    }

    fun isWithinTimeRange(parameter: TimeConditionData): Boolean {
        val now = ZonedDateTime.now(clock.getZoneId())
        // Bounds must be ISO-8601 date-times with an offset that ZonedDateTime.parse accepts; a
        // bound that fails to parse is treated as absent.
        val from = parameter.from?.let { runCatching { ZonedDateTime.parse(it) }.getOrNull() }
        val to = parameter.to?.let { runCatching { ZonedDateTime.parse(it) }.getOrNull() }

        // Both comparisons are strict: with from at 10:00 and to at 12:00, 11:00 matches, but
        // exactly 10:00 or 12:00 does not. With neither bound usable, MissingParamsException is
        // thrown.
        return if (from != null && to != null) {
            now.isAfter(from) && now.isBefore(to)
        } else if (from != null) {
            now.isAfter(from)
        } else if (to != null) {
            now.isBefore(to)
        } else throw MissingParamsException.MISSING_PARAMS
    }
}
