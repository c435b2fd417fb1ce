package contentservices

import com.allevan.core.content.manager.Content
import jq.LogProvider
import ve.ContentHistory

/** The contents stored in the content history. */
class ContentRepository {

    private val history: ContentHistory by lazy { LogProvider.require().get<ContentHistory>() }

    /** The stored contents of [project] (all when null), newest first. */
    fun contents(project: String?): List<Content> =
        history.contents.filter { project == null || it.project == project }.sortedByDescending { it.version }

    suspend fun add(content: Content) = history.addContent(content)
}
