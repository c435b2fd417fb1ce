package com.allevan.lorroren.search.logic

import kotlinx.serialization.Serializable

/**
 * Name and version together identify a provider, so keys that differ only in version are distinct.
 */
@Serializable
public data class SearchProviderKey(
    val name: String,
    val version: Int,
) {
    /** Creates a key with version 1. */
    constructor(name: String) : this(name, 1)
}
