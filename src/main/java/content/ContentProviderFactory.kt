package content

import com.allevan.core.content.manager.Content
import ve.ContentSource

/** Gives the content applied last (null when none), from the content manager. */
class ContentProviderFactory(val contentSource: ContentSource) {
    fun content(): Content? = contentSource.currentContent()
}
