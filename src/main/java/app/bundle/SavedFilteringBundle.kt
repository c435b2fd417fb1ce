package app.bundle

import android.os.Bundle
import entity.SerializableEntity
import kotlinx.serialization.json.Json

/** Keeps [value] in the bundle under [key], as its JSON. */
fun <T> Bundle.putSavedFiltering(key: String, value: SerializableEntity<T>) =
    putString(key, Json.encodeToString(value.serializer(), value as T))
