/*
 * Condition that decides whether a JSON value held in a state flow satisfies a textual filter
 * query. Parameters arrive as JSON and are decoded into MetadataQueryData with the Json instance
 * resolved from the current dependency container. matches parses the query and evaluates it once
 * against the flow's latest value. checkWithFlow instead hands the flow, this condition and the
 * data to MetadataQueryFlow to get a result that changes over time. Until something assigns
 * valueFlow a new value, queries run against JsonNull.
 */
package com.allevan.core.conditions

import arguments.ParameterHolder
import combinators.Parser
import combinators.endOfInput
import combinators.followedBy
import combinators.parse
import combinators.trimmed
import container.DefaultDependencyContainer
import evaluation.Condition
import app.conditions.MetadataQueryFlow
import injection.Dependencies
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import logging.logError
import app.mapping.FilterNode
import app.mapping.ParserConstants
import mapping.isTruthy
import entity.SerializableEntity as ConditionParameter
import support.requireInstance

public class MetadataQueryCondition : Condition() {
    public companion object {
        public val queryKey: ConditionInfo.Key = ConditionInfo.Key(name = "Core.MetadataQuery")
    }

    /**
     * Holds the value that queries are evaluated against. The same flow is read by matches and
     * passed to every flow created by checkWithFlow.
     */
    var valueFlow: MutableStateFlow<JsonElement> = MutableStateFlow(JsonNull)

    override fun checkWithFlow(parameter: ConditionParameter<*>): Flow<Boolean> {
        // Any parameter type other than MetadataQueryData makes this cast throw.
        val queryData = parameter as MetadataQueryData
        return MetadataQueryFlow(valueFlow, this, queryData)
    }

    override fun matches(parameter: ConditionParameter<*>): Boolean {
        val queryData = parameter as MetadataQueryData

        val value = valueFlow.value
        // The whole query has to be consumed by the grammar
        val filterNode = parse(
            queryData.query,
            followedBy(trimmed(ParserConstants.queryParser), Parser(endOfInput))
        ) as FilterNode

        // The query is parsed again on every call. isTruthy reduces the filter tree's result to a
        // Boolean.
        return isTruthy(filterNode.evaluate(value))
    }

    override fun decodeParameters(conditionParameters: JsonElement): ConditionParameter<*> {
        // This assumes the current container is a DefaultDependencyContainer, and the cast fails
        // if it is not.
        val json = requireInstance(
            (Dependencies.current() as DefaultDependencyContainer).resolve(Json::class, Unit, ParameterHolder())
        ) as Json
        // A decoding failure is logged and then rethrown, so callers still receive the
        // SerializationException.
        return try {
            json.decodeFromJsonElement(MetadataQueryData.serializer(), conditionParameters)
        } catch (e: SerializationException) {
            logError(
                (Dependencies.current() as DefaultDependencyContainer).logger,
                "JsonElement decoding of ${ConditionParameter.Companion.javaClass} went wrong: ${e.message}"
            )
            throw e
        }
    }

    @Serializable
    public class MetadataQueryData(
        public val query: String
    ) : ConditionParameter<MetadataQueryData> {
        override fun serializer(): KSerializer<MetadataQueryData> {
            return MetadataQueryData.serializer()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MetadataQueryData) return false

            return query == other.query
        }

        override fun hashCode(): Int = query.hashCode()

        override fun toString(): String = "MetadataQueryData(query=$query)"
    }
}
