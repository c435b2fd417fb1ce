package colors.storage

import android.content.Context

import config.ContextFileProvider

import java.io.File

class ColorsFileStore(
    val context: Context,
    store: ColorsConfigurationStore,
) : FileStore(store),
    ContextFileProvider {
    /**
     * Read once at construction. storageName() returns this copy rather than reading name again.
     */
    val fileName: String = name

    // The given file is ignored; the file resolved from the context is used instead.
    override suspend fun handleFile(file: File) {
        super<FileStore>.handleFile(super<ContextFileProvider>.resolveFile(context))
    }

    override fun storageName(): String = fileName
}
