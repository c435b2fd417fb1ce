/*
 * Builds a Predicate tree from the predicate text and evaluates it against a value for each name.
 * The parsers nest by precedence: or over and, and and over term, so "a || b && c" reads as Or(a,
 * And(b, c)).
 */
package com.allevan.core.conditions.parser

import parsing.Parsed
import parsing.Parser
import parsing.endOfInput
import parsing.followedBy
import parsing.lazyParser
import parsing.leftAssociative
import parsing.map
import parsing.oneOf
import parsing.parse
import parsing.token

/**
 * Reads a condition set's predicate: the names of its conditions joined by `&&` (or `and`),
 * `||` (or `or`) and `!` (or `not`), grouped by parentheses, as in "a && (b || !c)".
 */
class PredicateParser {

    /**
     * Evaluation uses Kotlin's && and ||, so the right side is asked for its names only when the
     * left does not already decide the result.
     */
    sealed class Predicate {
        abstract fun evaluate(value: (String) -> Boolean): Boolean

        class Name(val name: String) : Predicate() {
            override fun evaluate(value: (String) -> Boolean): Boolean = value(name)
        }

        class Not(val predicate: Predicate) : Predicate() {
            override fun evaluate(value: (String) -> Boolean): Boolean = !predicate.evaluate(value)
        }

        class And(val left: Predicate, val right: Predicate) : Predicate() {
            override fun evaluate(value: (String) -> Boolean): Boolean = left.evaluate(value) && right.evaluate(value)
        }

        class Or(val left: Predicate, val right: Predicate) : Predicate() {
            override fun evaluate(value: (String) -> Boolean): Boolean = left.evaluate(value) || right.evaluate(value)
        }
    }

    /**
     * and is declared below, so it is still unset when this initializer runs, and the reference to
     * it sits inside the lazyParser block.
     */
    private val or: Parser<Predicate> = lazyParser {
        leftAssociative(and, token("\\|\\||or\\b")) { left, _, right -> Predicate.Or(left, right) }
    }

    /**
     * Not recurses into term, so "!!a" is Not(Not(a)) and "not a && b" is And(Not(a), b). The
     * lookahead rejects only whole keywords, so "android" and "nothing" are names.
     */
    private val term: Parser<Predicate> = oneOf(
        Parser { input, at -> token("!|not\\b").read(input, at)?.let { term.read(input, it.end) }?.let { Parsed(Predicate.Not(it.value), it.end) } },
        followedBy(Parser { input, at -> token("\\(").read(input, at)?.let { or.read(input, it.end) } }, token("\\)")),
        token("(?!(and|or|not)\\b)[A-Za-z0-9_.-]+").map { Predicate.Name(it) },
    )

    /**
     * Chains such as "a && b && c" group from the left, as And(And(a, b), c).
     */
    private val and: Parser<Predicate> = leftAssociative(term, token("&&|and\\b")) { left, _, right -> Predicate.And(left, right) }

    /** Throws parsing.ParseException where the predicate is not one. */
    fun parse(predicate: String): Predicate = parse(predicate, followedBy(or, Parser(endOfInput)))
}
