package contentstorage

import com.allevan.core.content.archive.DallaRen
import com.allevan.core.content.manager.Content
import java.io.File
import java.io.IOException
import java.io.InputStream
import jq.LogProvider
import xq.FileStore

/**
 * The content's files in app storage ("content" in the app's files): the archives, each kept with
 * its secret, the opened archives and the content history.
 */
class ContentStorage : FileStore {

    override fun directory(): File = File(LogProvider.require().application.filesDir, "content").apply { mkdirs() }

    /** Keeps the archive read from [input] as [project]'s archive of [version]. */
    fun store(project: String, version: Int, input: InputStream, secret: String): DallaRen {
        val file = File(File(directory(), "archives").apply { mkdirs() }, "$project-$version.zip")
        val part = File(file.path + ".part")
        part.outputStream().use { input.copyTo(it) }
        if (!part.renameTo(file)) throw IOException("Could not move $part to $file")
        return DallaRen(file, secret)
    }

    /** Where [content]'s archive is opened. */
    fun openedDirectory(content: Content): File =
        File(directory(), "opened/${content.project}-${content.version}-${content.schema}")
}
