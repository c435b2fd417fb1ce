/*
 * Decides whether a registration condition holds by comparing the isRegistered flag in the
 * condition's parameters with the isRegistered value read from localStorage.preferences through
 * j_2.m. parseParameters turns the condition's JSON into PelvaliaRegisteredConditionData. matches
 * then compares that data once against the stored value, while observe hands the same data and the
 * stored registered source to RegisteredConditionFlow. The companion key is the one the registry
 * binds this condition under.
 */
package com.allevan.pelvalia.account.registration

import com.allevan.core.conditions.ConditionInfo
import conditions.BaseCondition
import cv.h_2
import cv.j_2
import entity.SerializableEntity
import injection.GlobalLocator
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import ku.c1_2
import locator.DefaultServiceLocator
import logging.logError
import parameters.Parameters
import registration.RegisteredConditionFlow
import storage.LocalStorage

/**
 * Checks whether the user is registered or not.
 */
public class PelvaliaRegisteredCondition(
    private val localStorage: LocalStorage
) : BaseCondition<PelvaliaRegisteredCondition.PelvaliaRegisteredConditionData>() {

    /**
     * Read once at construction, so observe reuses this source, whereas matchesRegistration calls
     * j_2.m again on every check.
     */
    private val registered: h_2<Boolean> = j_2.m(localStorage.preferences).isRegistered.flow

    override fun matches(parameter: PelvaliaRegisteredConditionData): Boolean =
        matchesRegistration(parameter)

    override fun observe(parameter: PelvaliaRegisteredConditionData): h_2<Boolean> {
        return RegisteredConditionFlow(
            registered,
            parameter,
        )
    }

    /**
     * The Json instance is looked up from the global locator on each call. A decoding failure is
     * logged and then rethrown, so callers still receive the SerializationException.
     */
    override fun parseParameters(conditionParameters: JsonElement): PelvaliaRegisteredConditionData {
        val json = c1_2.b(
            (GlobalLocator.get() as DefaultServiceLocator).get(Json::class, Unit, Parameters())
        ) as Json
        return try {
            json.decodeFromJsonElement(PelvaliaRegisteredConditionData.serializer(), conditionParameters)
        } catch (e: SerializationException) {
            (GlobalLocator.get() as DefaultServiceLocator).logger.logError(
                "JsonElement decoding of ${SerializableEntity.Companion.javaClass} went wrong: ${e.message}"
            )
            throw e
        }
    }

    @Serializable
    public data class PelvaliaRegisteredConditionData(
        val isRegistered: Boolean,
    ) : SerializableEntity<PelvaliaRegisteredConditionData> {

        // Without parameters the condition asks for a registered user.
        public constructor() : this(true)

        override fun serializer(): KSerializer<PelvaliaRegisteredConditionData> = Companion.serializer()
    }

    /**
     * Equality, not a plain truth test: a parameter of false with a stored value of false gives
     * true, so the condition can select unregistered users too, and only a mismatch gives false.
     */
    public fun matchesRegistration(parameter: PelvaliaRegisteredConditionData): Boolean {
        val isRegistered = j_2.m(localStorage.preferences).isRegistered.value
        return parameter.isRegistered == isRegistered
    }

    public companion object {
        @JvmField
        public val key: ConditionInfo.Key = ConditionInfo.Key("Pelvalia.Registration")
    }
}
