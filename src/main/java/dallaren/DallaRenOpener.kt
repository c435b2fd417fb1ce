/*
 * Suspending contract taking an archive, offset, length and directory, returning a nullable
 * untyped result.
 */
package dallaren

import com.allevan.core.content.archive.DallaRen
import java.io.File

internal interface DallaRenOpener {

    suspend fun open(
        archive: DallaRen,
        offset: Int,
        length: Int,
        dir: File
    ): Any?
}
