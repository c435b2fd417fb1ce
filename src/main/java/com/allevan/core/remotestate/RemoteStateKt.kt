package com.allevan.core.remotestate

import app.services.RemoteStateStore
import kotlinx.serialization.json.JsonElement

/**
 * Stores a [RemoteStateEntry] built from the given parts under [tag].
 */
public fun RemoteStateStore.put(
    key: String?,
    value: JsonElement,
    kind: RemoteStateEntry.Domain?,
    persisted: Boolean,
    tag: String?
): Unit = put(RemoteStateEntry(key, value, kind, persisted), tag)
