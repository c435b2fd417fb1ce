package recipes

import android.content.Context
import app.config.ConfigurationStore
import com.allevan.core.content.recipe.ContentRecipeKey
import java.io.File
import kotlinx.serialization.KSerializer

/**
 * A content recipe whose configuration goes to [holder]: decoded (with [decode]) from the recipe's file in
 * the opened content, written (with [write]) to a file by [saveToFile].
 */
abstract class ConfigurationRecipe<C, H : ConfigurationStore<C>>(
    val holder: H,
    private val decode: (KSerializer<C>, String) -> C,
    private val write: suspend (KSerializer<C>, C, File) -> Unit,
) : ContentRecipe {
    abstract override val key: ContentRecipeKey

    abstract override val recipeName: String

    /** Sets the holder's configuration from [file]. */
    override fun apply(file: File) {
        holder.set(decode(holder.serializer, file.readText()))
    }

    /** Writes the holder's configuration, when there is one, to [destination]. */
    open suspend fun saveToFile(destination: File) {
        holder.configuration.value?.let { write(holder.serializer, it, destination) }
    }
}

/** What the content source applies: a recipe under its [key], from its file (<[recipeName]>.json) in the opened content. */
interface ContentRecipe {
    val key: ContentRecipeKey

    val recipeName: String

    fun apply(file: File)
}

/** A recipe whose configuration can be cleared. */
interface ResettableRecipe {
    fun reset()
}

/** A recipe with its own copy in the app's files ([name].json), its override. */
interface ContextRecipe {
    val name: String

    fun destinationFile(context: Context): File = File(context.filesDir, "$name.json")
}
