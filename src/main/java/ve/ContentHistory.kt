package ve

import com.allevan.core.content.manager.Content
import cv.d1_2
import cv.n1_2

/**
 * The contents the app holds for its projects, the one applied last and the current project, kept
 * across starts.
 */
interface ContentHistory {
    val contentStateFlow: n1_2<Content?>
    var forcedContent: Content?
    val currentProject: String?
    var currentContent: Content?
    val contents: Set<Content>
    val projectFlow: d1_2<String?>

    suspend fun addContent(content: Content)

    suspend fun save()
}
