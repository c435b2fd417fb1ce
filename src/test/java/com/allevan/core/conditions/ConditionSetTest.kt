/*
 * Builds a condition checker from the app's ParameterizedConditionFactory, using a new parser and
 * resolver and the app's logger. It then checks condition sets, each pairing a predicate string
 * with conditions bound under short keys. Every ConditionInfo is decoded from JSON giving a key
 * name, a version, params and a fallback. The first test covers the operators, an unbound key,
 * missing params and the first observed value. The second shows an observed condition changing
 * once time passes.
 */
package com.allevan.core.conditions

import app.conditions.ParameterizedConditionFactory
import app.core.AppStateStore
import com.allevan.core.conditions.conditionchecker.ConditionResolver
import com.allevan.core.conditions.parser.PredicateParser
import jq.LogProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Condition sets as the started app checks them: the predicate over the conditions bound under their keys, fallbacks. */
@RunWith(RobolectricTestRunner::class)
class ConditionSetTest {

    private fun info(json: String) = Json.decodeFromString(ConditionInfo.serializer(), json)

    @Test
    fun predicateOverBoundConditionsAndFallbacks() {
        val environment = LogProvider.require()
        val conditions = environment.get<ParameterizedConditionFactory>()(PredicateParser(), ConditionResolver(), environment.get<Logger>())
        // "a" asks for android and holds here, while "i" asks for ios and does not. So "a && !i"
        // evaluates as true && true, which is true.
        val android = info("""{"key":{"name":"Core.Platform","version":1},"params":{"platform":"android"},"fallback":false}""")
        val ios = info("""{"key":{"name":"Core.Platform","version":1},"params":{"platform":"ios"},"fallback":true}""")
        val unbound = info("""{"key":{"name":"Nowhere","version":1},"fallback":true}""")
        val noParams = info("""{"key":{"name":"Core.Platform","version":1},"fallback":true}""")
        val set = { predicate: String -> ConditionSet(predicate, mapOf("a" to android, "i" to ios, "u" to unbound, "n" to noParams)) }

        assertEquals(true, conditions.check(set("a && !i")))
        // The word operators evaluate as true and (false or false), which is false. This shows
        // that and, or and not are read alongside &&, || and !.
        assertEquals(false, conditions.check(set("a and (i or not a)")))
        // an unbound key and missing params count as their fallbacks (true here)
        assertEquals(true, conditions.check(set("u && n")))
        // The first value observed is true || false, which is true.
        assertEquals(true, runBlocking { conditions.observe(set("a || i")).first() })
    }

    @Test
    fun sinceLastPageCompletionHoldsAgainOnceItsIntervalHasPassed() {
        val environment = LogProvider.require()
        val conditions = environment.get<ParameterizedConditionFactory>()(PredicateParser(), ConditionResolver(), environment.get<Logger>())
        // The page is completed just before observing, so less than the 1-second interval has
        // passed. The first value is false, and true follows once the second elapses.
        environment.get<AppStateStore>().completePage("welcome")
        val sinceLast = info("""{"key":{"name":"LorroRen.SinceLastPageCompletion","version":1},"params":{"seconds":1},"fallback":false}""")
        val observed = conditions.observe(ConditionSet("s", mapOf("s" to sinceLast)))
        // The timeout stops the test from hanging if the second value never comes.
        assertEquals(listOf(false, true), runBlocking { withTimeout(5_000) { observed.take(2).toList() } })
    }
}
