package projects

import ve.ContentSource

/** The project of the content shown (its group id, like "breyerfest-sample"), null before any content. */
class ProjectStore(private val content: ContentSource) {
    fun currentProjectId(): String? = content.currentContent()?.project
}
