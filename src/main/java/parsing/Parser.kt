package parsing

/**
 * The text parsers the conditions' queries are read with: a parser reads a value from a position
 * of the input and gives it with the position after it, or null where the input does not match.
 */
fun interface ParseStep<out T> {
    fun read(input: String, at: Int): Parsed<T>?
}

class Parsed<out T>(val value: T, val end: Int)

open class Parser<out T>(val step: ParseStep<T>) {
    fun read(input: String, at: Int): Parsed<T>? = step.read(input, at)
}

class ParseException(message: String) : IllegalArgumentException(message)

/** Matches only at the end of the input. */
val endOfInput: ParseStep<Unit> = ParseStep { input, at -> if (at == input.length) Parsed(Unit, at) else null }

val TrailingStep: ParseStep<Unit> = endOfInput

/** The value the parser reads from the start of the input; throws ParseException where it does not match. */
fun <T> parse(input: String, parser: Parser<T>): T =
    parser.read(input, 0)?.value ?: throw ParseException("Could not parse \"$input\"")

/** The first parser's value, where the next one matches after it. */
fun <T> followedBy(first: Parser<T>, next: Parser<*>): Parser<T> = Parser { input, at ->
    first.read(input, at)?.let { read -> next.read(input, read.end)?.let { Parsed(read.value, it.end) } }
}

fun <T> thenSkip(first: Parser<T>, next: Parser<*>): Parser<T> = followedBy(first, next)

private fun skipSpace(input: String, at: Int): Int {
    var i = at
    while (i < input.length && input[i].isWhitespace()) i++
    return i
}

/** The parser with white space skipped before and after it. */
fun <T> trimmed(parser: Parser<T>): Parser<T> = Parser { input, at ->
    parser.read(input, skipSpace(input, at))?.let { Parsed(it.value, skipSpace(input, it.end)) }
}

fun <T> wrap(parser: Parser<T>): Parser<T> = trimmed(parser)

/** The text matched by the pattern at the position, white space around it skipped. */
fun token(pattern: String): Parser<String> {
    val regex = Regex(pattern)
    return trimmed(Parser { input, at -> regex.matchAt(input, at)?.let { Parsed(it.value, at + it.value.length) } })
}

fun <T, R> Parser<T>.map(transform: (T) -> R): Parser<R> = Parser { input, at -> read(input, at)?.let { Parsed(transform(it.value), it.end) } }

/** The first of the parsers that matches. */
fun <T> oneOf(vararg parsers: Parser<T>): Parser<T> = Parser { input, at -> parsers.firstNotNullOfOrNull { it.read(input, at) } }

/** Reads a parser that is made on first use, for grammars that refer to themselves. */
fun <T> lazyParser(make: () -> Parser<T>): Parser<T> {
    val parser by lazy(make)
    return Parser { input, at -> parser.read(input, at) }
}

/** Operands joined by operators, grouped left to right: combine(combine(a, op1, b), op2, c). */
fun <T, O> leftAssociative(operand: Parser<T>, operator: Parser<O>, combine: (T, O, T) -> T): Parser<T> = Parser { input, at ->
    var result = operand.read(input, at) ?: return@Parser null
    while (true) {
        val op = operator.read(input, result.end) ?: break
        val right = operand.read(input, op.end) ?: break
        result = Parsed(combine(result.value, op.value, right.value), right.end)
    }
    result
}
