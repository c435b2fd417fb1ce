package ve

import com.allevan.core.content.manager.Content
import jq.LogProvider

/**
 * The app's content manager: which content is applied and which waits to be applied, over the
 * content history. Issue 4 adds fetching and storing a project's archive (added to the history)
 * and opening it when it is applied.
 */
class ContentSource {

    private val history: ContentHistory by lazy { LogProvider.require().get<ContentHistory>() }

    /** The content applied last, null when none has been. */
    fun currentContent(): Content? = history.currentContent

    /**
     * The newest stored content of the current project that is newer than the applied one, null
     * when there is none.
     */
    fun pendingContent(): Content? {
        val current = history.currentContent
        val project = current?.project ?: history.currentProject
        return history.contents
            .filter { (project == null || it.project == project) && it.version > (current?.version ?: -1) }
            .maxByOrNull { it.version }
    }

    /** Keeps a fetched [content] (the OTA manager's) in the history, where [pendingContent] finds it. */
    suspend fun addContent(content: Content) = history.addContent(content)

    /**
     * Makes [content] the current content and gives it back. Issue 4 adds opening its archive
     * first (what [force] is handed on to).
     */
    fun applyContent(content: Content, force: Boolean): Content? {
        history.currentContent = content
        return content
    }
}
