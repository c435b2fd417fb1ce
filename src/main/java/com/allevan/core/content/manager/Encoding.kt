package com.allevan.core.content.manager

import bf.SerializableEntity
import jq.LogProvider
import kotlinx.serialization.json.Json

/** The entity as JSON, through the container's Json. */
@Suppress("UNCHECKED_CAST")
internal fun <T> SerializableEntity<T>.encodeToString(): String =
    LogProvider.require().get<Json>().encodeToString(serializer(), this as T)
