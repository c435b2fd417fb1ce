package contentservices

import com.allevan.core.content.manager.Content
import com.allevan.core.content.manager.State
import jq.LogProvider
import ve.ContentHistory

/** Records the contents' states in the content history. */
class ContentStateStore {

    private val history: ContentHistory by lazy { LogProvider.require().get<ContentHistory>() }

    /** Records [state] on the stored content equal to [content] (and on [content]) and saves the history. */
    suspend fun record(content: Content, state: State) {
        content.recordState(state)
        history.contents.firstOrNull { it == content && it !== content }?.recordState(state)
        history.save()
    }
}
