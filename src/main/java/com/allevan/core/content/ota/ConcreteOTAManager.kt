package com.allevan.core.content.ota

import app.secrets.SecretsHolder
import com.allevan.core.content.archive.DallaRen
import com.allevan.core.content.initialcontent.RunConfiguration
import com.allevan.core.content.manager.Content
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import logging.Logger
import network.NetworkClient
import ve.ContentSource
import xq.FileStore
import java.io.File

/**
 * Over-the-air content of the run configuration's project ([content]) from the OTA server at [url]:
 * [update] asks it for the project's newest content and, when that is newer than the one the app
 * holds, downloads its archive into the file store and hands it to the content source. The
 * secrets (the maker's service keys) are none here; the archive is kept without a secret.
 */
class ConcreteOTAManager(
    private val networkClient: NetworkClient,
    private val contentSource: ContentSource,
    private val fileStore: FileStore,
    private val content: RunConfiguration.Content,
    private val url: String,
    private val secretsHolder: SecretsHolder,
    private val logger: Logger,
) {
    /** The server's answer for a project: its newest content's version, schema and archive URL. */
    @Serializable
    data class Latest(val version: Int, val schema: Int, val archive: String)

    private val json = Json { ignoreUnknownKeys = true }

    /** The content fetched, or null when there is none newer or the check failed (logged). */
    suspend fun update(): Content? = try {
        val project = content.project
        val held = (contentSource.pendingContent() ?: contentSource.currentContent())?.version ?: content.version
        val latest = networkClient.get("${url.trimEnd('/')}/$project/latest")
            ?.let { json.decodeFromString(Latest.serializer(), it.decodeToString()) }
        if (latest == null || latest.version <= held) {
            null
        } else {
            val bytes = networkClient.get(latest.archive) ?: error("archive ${latest.archive} not found")
            val file = File(fileStore.directory(), "$project-${latest.version}.zip").apply { writeBytes(bytes) }
            Content(DallaRen(file, ""), latest.version, latest.schema, project)
                .also { contentSource.addContent(it) }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        logger.error("OTA update of ${content.project} failed: ${e.message}", e)
        null
    }
}
