/*
 * Decides whether the user's Showclix logged-in state matches an expected value. The state is true
 * when the stored access token is non-blank. checkCondition does a one-off comparison and clears
 * the stored session when the state does not match. createFlow hands a token-derived Boolean flow
 * and the parameter to ConditionFlow for ongoing evaluation. decodeParameters builds the
 * expected-state parameter from JSON using the container's Json instance, and it logs and rethrows
 * any decoding failure.
 */
package com.allevan.ticketing.providers.showclix.conditions

import com.allevan.core.conditions.ConditionInfo
import evaluation.Condition
import conditionflow.ConditionFlow
import container.DependencyContainerImpl
import graph.dependencyContainer
import injection.InjectionParameters
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import parameter.ConditionParameter
import preferences.showclixPreferences
import provider.InstanceProvider
import resolution.requireResolved
import storage.AppStorage

class ShowclixLoggedInCondition(
    private val sessionProvider: InstanceProvider<AppStorage>,
) : Condition(0) {

    /**
     * Checks if the [parameter] represents whether a user is logged in or logged out and returns `true` if it matches.
     * On a mismatch the stored session is cleared.
     */
    override fun checkCondition(parameter: ConditionParameter<*>): Boolean =
        with(parameter as ShowclixLoggedInConditionData) {
            // Both null and blank tokens count as logged out. For example, a token of "" gives
            // false, so a parameter expecting true is a mismatch.
            val isLoggedIn = !showclixPreferences(sessionProvider().store).accessToken().get().isNullOrBlank()
            (isLoggedIn == this.isLoggedIn).also {
                if (!it) {
                    // Only the session entry is set to null here; the access token is left as it
                    // is.
                    showclixPreferences(sessionProvider().store).session().set(null)
                }
            }
        }

    @Serializable
    data class ShowclixLoggedInConditionData(
        val isLoggedIn: Boolean,
    ) : ConditionParameter<ShowclixLoggedInConditionData> {
        override fun serializer(): KSerializer<ShowclixLoggedInConditionData> = Companion.serializer()
    }

    /**
     * The parameter must be a ShowclixLoggedInConditionData, or the cast throws.
     */
    override fun createFlow(parameter: ConditionParameter<*>): Flow<Boolean> =
        ConditionFlow(loggedInFlow, parameter as ShowclixLoggedInConditionData, this)

    override fun decodeParameters(conditionParameters: JsonElement): ConditionParameter<*> {
        val parameterCompanion = ConditionParameter
        // Gets the Json instance from the dependency container with no injection arguments, then
        // casts it to Json.
        val json = requireResolved(
            (dependencyContainer() as DependencyContainerImpl).get(
                Json::class,
                Unit,
                InjectionParameters(*arrayOf<Any?>()),
            ),
        ) as Json
        val decoded = try {
            json.decodeFromJsonElement(ShowclixLoggedInConditionData.serializer(), conditionParameters)
        } catch (e: SerializationException) {
            (dependencyContainer() as DependencyContainerImpl).logger.error(
                "JsonElement decoding of ${parameterCompanion.javaClass} went wrong: ${e.message}",
            )
            // Rethrowing after logging lets the caller still see the decoding failure.
            throw e
        }
        return decoded
    }

    // Emits whether a non-blank access token is currently stored.
    private val loggedInFlow: Flow<Boolean> = showclixPreferences(sessionProvider().store)
        .accessToken()
        .flow
        .map { !it.isNullOrBlank() }

    companion object {
        /**
         * The key is exposed as a static field for Java callers.
         */
        @JvmField
        val loggedInKey = ConditionInfo.Key("Ticketing.Showclix.LoggedIn")
    }
}
