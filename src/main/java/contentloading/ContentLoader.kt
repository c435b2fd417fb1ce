package contentloading

import com.allevan.core.content.archive.ArchiveOpenerException
import com.allevan.core.content.archive.DallaRen
import com.allevan.core.content.archive.VersionConfiguration
import com.allevan.core.content.manager.Content
import com.allevan.core.content.manager.State
import contentreading.ContentReader
import contentservices.ContentStateStore
import contentstorage.ContentStorage
import dallaren.DallaRenOpener
import java.io.File
import jq.LogProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.exception.ZipException

/** Opens stored archives: a zip encrypted with the archive's secret, its version and schema in version.json. */
internal class ContentLoader : DallaRenOpener {

    private val storage: ContentStorage by lazy { LogProvider.require().get<ContentStorage>() }
    private val reader: ContentReader by lazy { LogProvider.require().get<ContentReader>() }
    private val stateStore: ContentStateStore by lazy { LogProvider.require().get<ContentStateStore>() }
    private val json: Json by lazy { LogProvider.require().get<Json>() }

    /** Opens [content]'s archive (again when [force]), records it Opened with its recipes; its directory. */
    suspend fun open(content: Content, force: Boolean): File = opening.withLock {
        val directory = storage.openedDirectory(content)
        if (force || !directory.isDirectory) open(content.archive, content.version, content.schema, directory)
        stateStore.record(content, State.Opened(reader.recipeInfos(directory)))
        directory
    }

    /** Extracts [archive] into [dir] once its version and schema are [version] and [schema]; [dir]. */
    override suspend fun open(archive: DallaRen, version: Int, schema: Int, dir: File): Any? = withContext(Dispatchers.IO) {
        val extracted = File(dir.path + ".part").apply { deleteRecursively() }
        try {
            ZipFile(archive.file, archive.secret.toCharArray()).use { it.extractAll(extracted.path) }
        } catch (exception: ZipException) {
            throw ArchiveOpenerException.ArchiveOpenException(archive, exception)
        }
        val found = try {
            json.decodeFromString(VersionConfiguration.serializer(), File(extracted, "version.json").readText())
        } catch (exception: Exception) {
            throw ArchiveOpenerException.MalformedArchiveException(archive, exception)
        }
        if (found.version != version) throw ArchiveOpenerException.WrongVersionException(found.version, version, archive)
        if (found.schema != schema) throw ArchiveOpenerException.WrongSchemaException(found.schema, schema, archive)
        dir.deleteRecursively()
        if (!extracted.renameTo(dir)) throw ArchiveOpenerException.ArchiveMoveException(archive, null)
        dir
    }

    private companion object {
        /** One open at a time (the loader is made anew for each user): a second one, as the start's beside the resumed session's, would replace the directory under the first's reads. */
        val opening = Mutex()
    }
}
