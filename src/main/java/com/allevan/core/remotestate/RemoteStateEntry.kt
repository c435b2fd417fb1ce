package com.allevan.core.remotestate

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * One value of the user's state kept on the CMS: [value] under [key] (a null key merges an object
 * value's members). An urgent entry is sent at once; the others go with the next sending.
 */
@Serializable
open class RemoteStateEntry(
    val key: String?,
    val value: JsonElement,
    val domain: Domain? = null,
    val isUrgent: Boolean = false,
) {
    /** Whose state the entry is. */
    enum class Domain { User, Device }
}
