package converters

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/** The event database stores a list of strings in one TEXT column as a JSON array. */
object ListConverter {
    private val serializer = ListSerializer(String.serializer())

    fun stringToList(value: String): List<String> = Json.decodeFromString(serializer, value)

    fun listToString(list: List<String>): String = Json.encodeToString(serializer, list)
}
