package config

import android.content.Context
import java.io.File

/** A recipe with its own copy in the app's files: [storageName] in its files directory. */
interface ContextFileProvider {
    fun storageName(): String

    fun resolveFile(context: Context): File = File(context.filesDir, storageName())
}
