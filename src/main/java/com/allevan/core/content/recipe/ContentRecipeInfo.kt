package com.allevan.core.content.recipe

import kotlinx.serialization.Serializable

/**
 * Serializable name and version of a content recipe, used as part of [ContentRecipeKey].
 */
@Serializable
data class ContentRecipeInfo(
    val name: String,
    val version: Int,
)
