package mapping

// The name this package's files use for the queries' truth (app.mapping.isTruthy), joined to it.

fun isTruthy(value: kotlinx.serialization.json.JsonElement): Boolean = app.mapping.isTruthy(value)
