package query

// The name this package's files use for the queries' truth (app.mapping.isTruthy), joined to it.

fun kotlinx.serialization.json.JsonElement.isTrue(): Boolean = app.mapping.isTruthy(this)
