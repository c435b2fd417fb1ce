package com.allevan.core.content.recipe

import kotlinx.serialization.Serializable

@Serializable
data class ContentRecipeKey internal constructor(
    val name: String,
    val version: Int,
    val implementation: Int? = null,
) {
    // Kept out of equals, hashCode and toString; only serialized when it differs from the default
    internal val info: ContentRecipeInfo = ContentRecipeInfo(name, version)

    /**
     * Keys built through this constructor always get version 1; only the internal constructor can
     * set another version.
     */
    constructor(name: String, implementation: Int?) : this(name, 1, implementation)
}
