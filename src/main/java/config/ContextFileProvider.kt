package config

import android.content.Context
import java.io.File
import recipes.ContextRecipe

/** A recipe with its own copy in the app's files (its ContextRecipe destination file). */
interface ContextFileProvider : ContextRecipe {
    fun resolveFile(context: Context): File = destinationFile(context)
}
