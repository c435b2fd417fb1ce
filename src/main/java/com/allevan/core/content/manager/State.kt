package com.allevan.core.content.manager

import com.allevan.core.content.recipe.ContentRecipeInfo
import com.allevan.core.content.recipe.ContentRecipeKey
import kotlinx.serialization.Serializable

/** A step in a content's life, recorded in its [StateHistory]. */
@Serializable
sealed class State {
    @Serializable
    data class Created(val time: Long) : State()

    @Serializable
    data class Opened(val recipeInfos: Set<ContentRecipeInfo>) : State()

    @Serializable
    data class Processed(val recipeKeys: Set<ContentRecipeKey>) : State()
}
