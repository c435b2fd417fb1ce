package com.allevan.lorroren.navigation.route

import com.allevan.core.metrics.ScreenNameAnalytics
import com.allevan.lorroren.commands.system.CommandInfo
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/**
 * A [Route] represents a navigation target.
 *
 * This sealed class includes route types for external links, in-app destinations
 * and commands to execute.
 */
@Serializable(with = RouteSerializer::class)
sealed class Route {

    /**
     * A route model representing an external URL.
     *
     * @property url The URL to be opened.
     * @property analytics Optional analytics data for this route.
     * @property mode A string mode value used to identify this route. Always serialized.
     */
    @Serializable
    class External(
        val url: String,
        val analytics: ScreenNameAnalytics? = null,
        @Required
        private val mode: String = "external",
    ) : Route() {
        /**
         * Equality covers url and analytics only, so External routes differing only in mode
         * compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is External) return false
            if (url != other.url) return false
            if (analytics != other.analytics) return false
            return true
        }

        override fun hashCode(): Int {
            var result = url.hashCode()
            // Only the analytics screen name enters the hash; a null analytics yields
            // null.hashCode(), which is 0.
            result = 31 * result + (analytics?.screenName.hashCode())
            return result
        }

        override fun toString(): String {
            return "External(url=$url, analytics=$analytics)"
        }
    }

    /**
     * A route model representing a destination within the app that should be pushed.
     *
     * @property feature The feature associated with this route, typically representing a screen.
     * @property addToBackStack Whether this navigation action should be added to the back stack.
     * Defaults to `true`.
     * @property mode A string mode value used to identify this route. Always set to `"push"`.
     */
    @Serializable
    class Push(
        val feature: FeatureInfo,
    ) : Route() {
        /**
         * Not a constructor parameter, so code always creates it as true; as a body property with
         * a backing field, the generated serializer still reads it from input.
         */
        private val addToBackStack: Boolean = true

        @Required
        private val mode: String = "push"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Push) return false
            if (feature != other.feature) return false
            // addToBackStack is compared because a decoded Push may hold false; mode never takes
            // part in equality.
            return addToBackStack == other.addToBackStack
        }

        override fun hashCode(): Int {
            var result = feature.hashCode()
            result = 31 * result + addToBackStack.hashCode()
            return result
        }

        override fun toString(): String {
            return "Push(feature=$feature, addToBackStack=$addToBackStack)"
        }
    }

    /**
     * A route model representing a destination within the app that should be presented.
     *
     * @property feature The feature associated with this route, typically representing a screen.
     * @property mode A string mode value used to identify this route. Always set to `"present"`.
     */
    @Serializable
    class Present(
        val feature: FeatureInfo,
    ) : Route() {
        /**
         * As in Push, mode is always encoded and required on decode.
         */
        @Required
        private val mode: String = "present"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Present) return false
            if (feature != other.feature) return false
            return true
        }

        override fun hashCode(): Int {
            return feature.hashCode()
        }

        override fun toString(): String {
            return "Present(feature=$feature)"
        }
    }

    /**
     * Represents a [Route] that triggers the execution of a command.
     *
     * @property command The command that needs to be executed.
     * @property mode A string mode value used to identify this route. Always serialized.
     */
    @Serializable
    class Execute(
        val command: CommandInfo,
        @Required
        private val mode: String = "execute",
    ) : Route() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Execute) return false
            if (command != other.command) return false
            return true
        }

        override fun hashCode(): Int {
            return command.hashCode()
        }

        override fun toString(): String {
            return "Execute(command=$command)"
        }
    }
}
