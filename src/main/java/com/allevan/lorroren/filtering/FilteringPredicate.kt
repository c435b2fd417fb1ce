package com.allevan.lorroren.filtering

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import java.util.function.Predicate

/**
 * A filter over items' tags, as content gives it (`{"type": "tag", "tag": "rock"}`, or
 * `{"type": "logic", "operator": "and" | "or", "predicates": [...]}`). [compute] gives its
 * [FilteringPredicateComputed] form, which lists keep in their state and which tests items in
 * memory or narrows the event database's tables.
 */
@Serializable
sealed class FilteringPredicate {

    /** Computes the predicate; [parameters] are the screen's parameters (the callers hand none). */
    abstract fun compute(parameters: Map<*, *>): FilteringPredicateComputed

    /** How a logic node joins its predicates: all of them, or any of them. */
    @Serializable
    enum class Operator {
        @SerialName("and") AND,
        @SerialName("or") OR,
    }

    /** Items carrying [tag]. */
    @Serializable
    @SerialName("tag")
    data class Tag(val tag: String) : FilteringPredicate() {
        override fun compute(parameters: Map<*, *>): FilteringPredicateComputed = Result(tag)

        @Serializable
        @SerialName("tag")
        data class Result(val tag: String) : FilteringPredicateComputed() {
            override fun test(tags: Collection<String>): Boolean = tag in tags

            override fun tags(): List<String> = listOf(tag)

            // The tags column holds a JSON array (converters.ListConverter): the tag's JSON
            // string is looked for in it, as a bound parameter.
            override fun appendSql(sql: StringBuilder, args: MutableList<Any?>) {
                sql.append("instr(tags, ?) > 0")
                args.add(Json.encodeToString(String.serializer(), tag))
            }
        }
    }

    /** [predicates] joined by [operator]: AND with none holds for every item, OR with none for none. */
    @Serializable
    @SerialName("logic")
    data class Logic(
        val operator: Operator,
        val predicates: List<FilteringPredicate> = emptyList(),
    ) : FilteringPredicate() {
        override fun compute(parameters: Map<*, *>): FilteringPredicateComputed =
            Result(operator, predicates.map { it.compute(parameters) })

        @Serializable
        @SerialName("logic")
        data class Result(
            val operator: Operator,
            val predicates: List<FilteringPredicateComputed> = emptyList(),
        ) : FilteringPredicateComputed() {
            override fun test(tags: Collection<String>): Boolean = when (operator) {
                Operator.AND -> predicates.all { it.test(tags) }
                Operator.OR -> predicates.any { it.test(tags) }
            }

            override fun tags(): List<String> = predicates.flatMap { it.tags() }.distinct()

            override fun appendSql(sql: StringBuilder, args: MutableList<Any?>) {
                if (predicates.isEmpty()) {
                    sql.append(if (operator == Operator.AND) "1" else "0")
                    return
                }
                sql.append('(')
                predicates.forEachIndexed { index, predicate ->
                    if (index > 0) sql.append(if (operator == Operator.AND) " AND " else " OR ")
                    predicate.appendSql(sql, args)
                }
                sql.append(')')
            }
        }
    }

    /**
     * A computed predicate (a list's state keeps it): tests an item's tags, and gives the tags it
     * selects and the SQL where clause over a table's `tags` column, its values as parameters
     * ([whereArgs]).
     */
    @Serializable
    sealed class FilteringPredicateComputed {

        abstract fun test(tags: Collection<String>): Boolean

        /** The tags the predicate names. */
        abstract fun tags(): List<String>

        internal abstract fun appendSql(sql: StringBuilder, args: MutableList<Any?>)

        fun predicate(): Predicate<List<String>> = Predicate { test(it) }

        /** The where clause, with a `?` for each value of [whereArgs]. */
        fun whereClause(): String = StringBuilder().also { appendSql(it, mutableListOf()) }.toString()

        fun whereArgs(): Array<Any?> = mutableListOf<Any?>().also { appendSql(StringBuilder(), it) }.toTypedArray()

        /** The schedule's name for the where clause. */
        fun queryString(): String = whereClause()

        /** No filtering: every item passes. */
        @Serializable
        @SerialName("all")
        object All : FilteringPredicateComputed() {
            override fun test(tags: Collection<String>): Boolean = true

            override fun tags(): List<String> = emptyList()

            override fun appendSql(sql: StringBuilder, args: MutableList<Any?>) {
                sql.append("1")
            }
        }
    }
}
