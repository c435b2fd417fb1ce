/*
 * Serializable wrapper for a deferred command's string key, with a fixed default.
 */
package com.allevan.core.deferredcommand

import kotlinx.serialization.Serializable

@Serializable
data class DeferredCommandKey(
    val key: String
) {
    constructor() : this("Pelvalia.ElveTix")
}
