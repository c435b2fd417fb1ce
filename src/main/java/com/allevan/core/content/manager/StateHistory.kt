/*
 * Keeps an ordered, serializable list of State entries under the name _states, starting with
 * State.Created(0) when no list is given.
 */
package com.allevan.core.content.manager

import com.allevan.core.content.recipe.ContentRecipeKey
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.SerializableEntity

@Serializable
class StateHistory(
    @SerialName("_states") val states: MutableList<State> = mutableListOf(
        State.Created(0)
    )
) : SerializableEntity<StateHistory> {

    override fun serializer(): KSerializer<StateHistory> = Companion.serializer()

    /**
     * Throws NoSuchElementException if the list has been emptied.
     */
    fun latestState() = states.last()

    /**
     * Returns the keys of the latest Processed state, or null if none exists.
     */
    fun processedKeys(): Set<ContentRecipeKey>? =
        (states.filterIsInstance<State.Processed>().lastOrNull())?.recipeKeys
}
