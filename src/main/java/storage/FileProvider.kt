package storage

import android.content.Context
import java.io.File

/** The app's files' folders, one a storage key, under its files directory. */
class FileProvider(private val context: Context) {
    fun getDirectory(storageKey: String): File = File(context.filesDir, storageKey)
}
