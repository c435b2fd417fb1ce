package app.bindings6

import android.content.Context
import app.event.dao.DatabaseHolder
import com.allevan.event.dao.EventDatabase
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext
import net.lingala.zip4j.ZipFile

/**
 * The event data processor on the Room event database: an event data archive (a zip holding the
 * event-database file) is extracted beside it, into the directory of its name, and its database
 * applied (applyDatabase); that directory is the result.
 */
class RoomEventDataProcessor(val context: Context, val databaseSource: DatabaseHolder) : EventDataProcessor {

    override suspend fun open(zipFile: File): Any? {
        val directory = File(zipFile.parentFile, zipFile.nameWithoutExtension)
        withContext(Dispatchers.IO) {
            directory.deleteRecursively()
            ZipFile(zipFile).use { it.extractAll(directory.path) }
        }
        applyDatabase(directory)
        return directory
    }

    /** Puts [fileNew] in the place of [oldFile]; the file now there. */
    override suspend fun replace(oldFile: File, fileNew: File): Any? = withContext(Dispatchers.IO) {
        fileNew.copyTo(oldFile, overwrite = true).also { fileNew.delete() }
    }
}

/** The databases the holder builds, from the first one. */
internal fun DatabaseHolder.databaseFlow(): Flow<EventDatabase> = delegate.filterNotNull()
