/*
 * Builds the path of the badges folder for a storage key.
 */
package badges

import injection.Scope
import storage.FileProvider
import java.io.File

suspend fun Scope.badgesFolderPath(storageKey: String): String {
    val provider: FileProvider = get()
    // The folder is placed under the directory the FileProvider gives for the key; only the path
    // is built and nothing is created on disk.
    val directory = File(provider.getDirectory(storageKey), "pelvalia/badges")
    return directory.path
}
