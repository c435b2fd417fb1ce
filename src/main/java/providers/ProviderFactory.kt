package providers

import android.content.Context
import java.io.File

/** Gives files by name in the app's own files directory. */
class ProviderFactory(val context: Context) {
    fun file(name: String): File = File(context.filesDir, name)
}
