/*
 * Creates an empty marker file, named by markerName, inside the crash directory, and logs instead
 * of throwing when creation fails.
 */
package app.diff

import app.ui.fragment.l_2
import fb.g_2
import io.sentry.android.core.z1_2
import java.io.File
import java.io.IOException

internal class CrashMarker {

    val markerName: Any

    var crashDirectory: Any? = null

    constructor(source: l_2) {
        markerName = source
    }

    /**
     * Only this constructor sets crashDirectory, which createMarker casts to g_2.
     */
    constructor(markerName: String, crashDirectory: g_2) {
        this.markerName = markerName
        this.crashDirectory = crashDirectory
    }

    fun createMarker() {
        val name = markerName as String
        try {
            val directory = crashDirectory as g_2
            // If the file already exists, createNewFile just returns false and nothing is logged.
            File(directory.c, name).createNewFile()
        } catch (ex: IOException) {
            z1_2.d(
                "FirebaseCrashlytics",
                "Error creating marker: $name",
                ex
            )
        }
    }
}
