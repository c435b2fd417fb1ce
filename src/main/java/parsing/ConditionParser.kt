package parsing

/** The Json the container holds, as the tickets condition names it. */
typealias ConditionParser = kotlinx.serialization.json.Json
