package repository

import com.allevan.core.content.manager.Content
import com.allevan.core.content.manager.State
import com.allevan.core.content.manager.StateHistory
import draftcontent.DraftContentManager
import httpclient.APIProvider
import httpclient.CmsApi
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logging
import storage.StorageManager

/** Fetches a project's draft content from the CMS and hands it to the draft content manager. */
class DraftContentRepository(
    private val apiProvider: APIProvider,
    private val storageManager: StorageManager,
    private val draftContentManager: DraftContentManager,
    private val logging: Logging,
) {
    /**
     * Fetches the draft of [project] when it differs from the one kept; the draft content now
     * applied, null when drafts are off or it could not be had.
     */
    suspend fun update(project: String): Content? = withContext(Dispatchers.IO) {
        try {
            val api = apiProvider.create(null) as CmsApi
            val latest = api.draftVersion(project)
            val kept = draftContentManager.draft()
            val content = if (kept != null && kept.project == project && kept.version == latest.version && kept.schema == latest.schema) {
                kept
            } else {
                val archive = api.archive(project, latest.version) { input, secret -> storageManager.store(project, latest.version, input, secret) }
                Content(archive, latest.version, latest.schema, project,
                    stateHistory = StateHistory(mutableListOf(State.Created(System.currentTimeMillis()))))
            }
            draftContentManager.setDraft(content)
        } catch (e: IOException) {
            logging.error("The draft content of $project could not be fetched", e)
            null
        }
    }
}
