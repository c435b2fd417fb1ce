package combinators

// The names this package's files use for the query parsers (parsing.Parser and its functions), joined to them.

typealias Parser<T> = parsing.Parser<T>

val endOfInput = parsing.endOfInput

fun <T> parse(input: String, parser: parsing.Parser<T>): T = parsing.parse(input, parser)

fun <T> followedBy(first: parsing.Parser<T>, next: parsing.Parser<*>): parsing.Parser<T> = parsing.followedBy(first, next)

fun <T> trimmed(parser: parsing.Parser<T>): parsing.Parser<T> = parsing.trimmed(parser)
