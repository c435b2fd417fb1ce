/*
 * Evaluates jq-style queries on JSON values. ParserConstants reads a query's text into a tree of
 * FilterNode values, and evaluate walks that tree against one input, giving a JsonElement that
 * callers read with isTruthy. Nodes hold no mutable state, so one parsed tree can be evaluated
 * many times. Comparisons go through compare, whose null result (values not comparable) makes
 * every ordering test false.
 */
package app.mapping

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import parsing.Parser
import parsing.lazyParser
import parsing.leftAssociative
import parsing.map
import parsing.oneOf
import parsing.token

/**
 * A query on a JSON value, as the metadata and local storage conditions give it (jq's forms):
 * `.` is the value, `.a.b`, `.["a"]` and `.[0]` step into it, `|` feeds the left result to the
 * right, `==`, `!=`, `<`, `<=`, `>`, `>=` compare, `and`, `or` join, `not` negates; literals are
 * numbers, strings in quotes, `true`, `false` and `null`; parentheses group.
 */
sealed class FilterNode {
    /**
     * Each node computes its result from the input alone, and Binary hands the same input to both
     * operands except under PIPE.
     */
    abstract fun evaluate(value: JsonElement): JsonElement

    /** The input value itself. */
    object Identity : FilterNode() {
        override fun evaluate(value: JsonElement): JsonElement = value

        override fun toString(): String = "."
    }

    /** A field of an object (a String step) or an element of an array (an Int step); null where absent. */
    class Path(val steps: List<Any>) : FilterNode() {
        /**
         * A missing field, an out-of-range index or a step of the wrong kind gives JsonNull, and
         * every later step on JsonNull stays JsonNull, so .a.b on {} is null.
         */
        override fun evaluate(value: JsonElement): JsonElement = steps.fold(value) { current, step ->
            when {
                step is String && current is JsonObject -> current[step] ?: JsonNull
                // A negative index counts from the end: -1 on an array of size 3 reads index 2,
                // while -4 gives -1, which is out of range, so the result is JsonNull.
                step is Int && current is JsonArray -> current.getOrNull(if (step < 0) current.size + step else step) ?: JsonNull
                else -> JsonNull
            }
        }

        /**
         * Int steps print as [0] and String steps as .["a"], so .a[0] prints as .["a"][0], which
         * the parser reads back to the same steps.
         */
        override fun toString(): String = steps.joinToString("") { if (it is Int) "[$it]" else ".[\"$it\"]" }
    }

    class IntValue(val value: Int) : FilterNode() {
        /**
         * The input is ignored, and the parser builds this node for integer literals that fit in
         * an Int.
         */
        override fun evaluate(value: JsonElement): JsonElement = JsonPrimitive(this.value)

        override fun toString(): String = value.toString()
    }

    class Literal(val value: JsonElement) : FilterNode() {
        override fun evaluate(value: JsonElement): JsonElement = this.value

        override fun toString(): String = value.toString()
    }

    class Not(val node: FilterNode) : FilterNode() {
        /**
         * Negation goes by isTruthy, so not applied to 0 or to an empty string gives false.
         */
        override fun evaluate(value: JsonElement): JsonElement = JsonPrimitive(!isTruthy(node.evaluate(value)))

        override fun toString(): String = "not ($node)"
    }

    /**
     * Letter symbols (or, and) must also end at a word boundary when parsed, as operator()
     * arranges.
     */
    enum class Operator(val symbol: String) {
        PIPE("|"), OR("or"), AND("and"), EQUAL("=="), NOT_EQUAL("!="),
        LESS_OR_EQUAL("<="), GREATER_OR_EQUAL(">="), LESS("<"), GREATER(">")
    }

    class Binary(val left: FilterNode, val operator: Operator, val right: FilterNode) : FilterNode() {
        override fun evaluate(value: JsonElement): JsonElement {
            val first = left.evaluate(value)
            return when (operator) {
                Operator.PIPE -> right.evaluate(first)
                // Kotlin's || evaluates the right side only when the left is falsy, and both sides
                // see the original input, so the result is always a boolean, never either operand.
                Operator.OR -> JsonPrimitive(isTruthy(first) || isTruthy(right.evaluate(value)))
                Operator.AND -> JsonPrimitive(isTruthy(first) && isTruthy(right.evaluate(value)))
                // Equality goes through compare, so "1" == 1 is false: a string and a number give
                // null, and null is not 0.
                Operator.EQUAL -> JsonPrimitive(compare(first, right.evaluate(value)) == 0)
                Operator.NOT_EQUAL -> JsonPrimitive(compare(first, right.evaluate(value)) != 0)
                // A null comparison makes every ordering test false, so "a" < 1 and "a" >= 1 are
                // both false.
                Operator.LESS -> JsonPrimitive(compare(first, right.evaluate(value)).let { it != null && it < 0 })
                Operator.LESS_OR_EQUAL -> JsonPrimitive(compare(first, right.evaluate(value)).let { it != null && it <= 0 })
                Operator.GREATER -> JsonPrimitive(compare(first, right.evaluate(value)).let { it != null && it > 0 })
                Operator.GREATER_OR_EQUAL -> JsonPrimitive(compare(first, right.evaluate(value)).let { it != null && it >= 0 })
            }
        }

        override fun toString(): String = "($left ${operator.symbol} $right)"
    }

    companion object {
        /** Numbers compare by value, strings by text; other values are only equal (0) or not (null). */
        fun compare(a: JsonElement, b: JsonElement): Int? {
            if (a is JsonPrimitive && b is JsonPrimitive && a !is JsonNull && b !is JsonNull) {
                // A string primitive never counts as a number, even when its text is numeric, so
                // "10" and 9 compare neither as numbers nor as strings.
                val x = if (a.isString) null else a.doubleOrNull
                val y = if (b.isString) null else b.doubleOrNull
                if (x != null && y != null) return x.compareTo(y)
                // Strings compare by UTF-16 code unit, so "B" < "a" because 'B' is 66 and 'a' is
                // 97.
                if (a.isString && b.isString) return a.content.compareTo(b.content)
            }
            // Structural equality is the fallback, and it also makes two nulls, or equal objects
            // or arrays, compare as 0.
            return if (a == b) 0 else null
        }
    }
}

/** As jq: false and null are false, every other value true. */
fun isTruthy(value: JsonElement): Boolean =
    !(value is JsonNull || (value is JsonPrimitive && !value.isString && value.booleanOrNull == false))

/**
 * Builds the grammar bottom-up, from steps and literals to terms and then to operator levels
 * ranging from comparison (tightest) through and and or to pipe (loosest), so .a | .b == 1 or .c
 * reads as .a | ((.b == 1) or .c).
 */
object ParserConstants {
    private val name = "[A-Za-z_][A-Za-z0-9_]*"
    private val quoted = "\"(?:[^\"\\\\]|\\\\.)*\""

    // Drops the surrounding quotes and keeps the character after each backslash, so "a\"b" gives
    // a"b.
    private fun unquote(text: String): String = text.substring(1, text.length - 1).replace(Regex("\\\\(.)"), "$1")

    // Accepts .name, [0] or .[0], ["a"] or .["a"], and ."a"; integer steps may be negative and may
    // have spaces inside the brackets.
    private val step: Parser<Any> = oneOf(
        token("\\.$name").map { it.substring(1) },
        token("\\.?\\[\\s*-?[0-9]+\\s*]").map { it.substringAfter('[').substringBefore(']').trim().toInt() },
        token("\\.?\\[\\s*$quoted\\s*]").map { unquote(it.substringAfter('[').substringBeforeLast(']').trim()) },
        token("\\.$quoted").map { unquote(it.substring(1)) },
    )

    // Reads as many adjacent steps as follow, so .a[0].b gives a Path of a, 0, b; with no step at
    // all, a lone . gives Identity, and anything else fails with null.
    private val path: Parser<FilterNode> = Parser { input, at ->
        var read = step.read(input, at) ?: return@Parser token("\\.").map<String, FilterNode> { FilterNode.Identity }.read(input, at)
        val steps = mutableListOf(read.value)
        while (true) {
            read = step.read(input, read.end) ?: break
            steps.add(read.value)
        }
        parsing.Parsed(FilterNode.Path(steps), read.end)
    }

    // The lookahead keeps 1.5 and 1e3 from being read as the integer 1, and an integer too big for
    // an Int, such as 3000000000, becomes a Long literal; the word boundaries keep a name such as
    // trueValue from being read as true.
    private val literal: Parser<FilterNode> = oneOf(
        token("-?[0-9]+(?![0-9.eE])").map { it.toIntOrNull()?.let { FilterNode.IntValue(it) } ?: FilterNode.Literal(JsonPrimitive(it.toLong())) },
        token("-?[0-9]+(\\.[0-9]+)?([eE][-+]?[0-9]+)?").map { FilterNode.Literal(JsonPrimitive(it.toDouble())) },
        token(quoted).map { FilterNode.Literal(JsonPrimitive(unquote(it))) },
        token("true\\b").map { FilterNode.Literal(JsonPrimitive(true)) },
        token("false\\b").map { FilterNode.Literal(JsonPrimitive(false)) },
        token("null\\b").map { FilterNode.Literal(JsonNull) },
    )

    // Symbols are regex-escaped so | and < match literally, and letter symbols need a word
    // boundary, so the or at the start of order is not taken as an operator.
    private fun operator(vararg operators: FilterNode.Operator): Parser<FilterNode.Operator> =
        oneOf(*operators.map { op -> token(Regex.escape(op.symbol) + if (op.symbol[0].isLetter()) "\\b" else "").map { op } }.toTypedArray())

    // Built lazily because filterParser is initialized later in this object and itself depends on
    // groupTerm, so reading it directly here would find it still unset.
    val groupTerm: Parser<FilterNode> = lazyParser {
        parsing.followedBy(Parser { input, at -> token("\\(").read(input, at)?.let { filterParser.read(input, it.end) } }, token("\\)"))
    }

    val simpleTerm: Parser<FilterNode> = oneOf(path, literal, groupTerm)

    // not takes one simpleTerm, not a comparison, so not .a == 1 parses as (not .a) == 1, and not
    // (.a == 1) is needed to negate the comparison.
    private val term: Parser<FilterNode> = oneOf(
        Parser { input, at -> token("not\\b").read(input, at)?.let { not -> simpleTerm.read(input, not.end)?.let { parsing.Parsed(FilterNode.Not(it.value), it.end) } } },
        simpleTerm,
    )

    // Operators on one level associate left, so .a == .b == true reads as (.a == .b) == true.
    private fun level(operand: Parser<FilterNode>, vararg operators: FilterNode.Operator): Parser<FilterNode> =
        leftAssociative(operand, operator(*operators)) { left, op, right -> FilterNode.Binary(left, op, right) }

    // The two-character operators are listed before LESS and GREATER so that, with alternatives
    // tried in order, <= is not read as < followed by a stray =.
    private val comparison = level(
        term, FilterNode.Operator.EQUAL, FilterNode.Operator.NOT_EQUAL, FilterNode.Operator.LESS_OR_EQUAL,
        FilterNode.Operator.GREATER_OR_EQUAL, FilterNode.Operator.LESS, FilterNode.Operator.GREATER,
    )

    /** A whole query: its result is read with isTruthy. */
    val filterParser: Parser<FilterNode> =
        level(level(level(comparison, FilterNode.Operator.AND), FilterNode.Operator.OR), FilterNode.Operator.PIPE)

    // Both queryParser and matcher return filterParser itself, so all three parse identically.
    val queryParser: Parser<FilterNode> get() = filterParser

    val matcher: Parser<FilterNode> get() = filterParser
}
