/*
 * Describes one content item and its state history; identity rests only on project, version,
 * schema and type, so archive and history never affect equality or set membership.
 */
package com.allevan.core.content.manager

import bf.SerializableEntity
import com.allevan.core.content.archive.DallaRen
import com.allevan.core.content.ota.OTAContent
import com.allevan.core.content.recipe.ContentRecipeInfo
import com.allevan.core.content.recipe.ContentRecipeKey
import kotlinx.serialization.Serializable

@Serializable
data class Content(
    val archive: DallaRen,
    @JvmField val version: Int,
    val schema: Int,
    @JvmField val project: String,
    val type: OTAContent.Type? = null,
    val stateHistory: StateHistory = StateHistory()
) : SerializableEntity<Content> {

    override fun serializer() = Companion.serializer()

    override fun equals(other: Any?): Boolean {
        if (other !is Content) return false
        // type is compared by reference (===), not by equals.
        return project == other.project
                && version == other.version
                && schema == other.schema
                && type === other.type
    }

    // Only the fields compared in equals, so equal contents hash alike
    override fun hashCode(): Int {
        return ((project.hashCode() * 31 + version) * 31 + schema) * 31 +
                (type?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "Content(archive=$archive, project='$project', currentState=${stateHistory.latestState()})"
    }

    fun recordState(state: State) {
        // Only runtime classes are compared: a state of the same class as the latest is dropped
        // even if its data differs.
        if (state::class.java != stateHistory.latestState()::class.java) {
            stateHistory.states.add(state)
        }
    }

    fun getRecipeInfos(): Set<ContentRecipeInfo> {
        // The last Opened state wins; earlier ones are ignored, and having none gives an empty
        // set.
        return stateHistory.states.filterIsInstance<State.Opened>().lastOrNull()?.recipeInfos
            ?: emptySet()
    }

    fun getRecipeKeys(): Set<ContentRecipeKey> {
        // A null from processedKeys becomes an empty set.
        return stateHistory.processedKeys() ?: emptySet()
    }

}
