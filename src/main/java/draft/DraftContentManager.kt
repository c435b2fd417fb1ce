package draft

import app.core.LocalStorage
import app.storage.StorageKey
import com.allevan.core.content.manager.Content
import contentservices.ContentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import storage.StoredValue
import ve.ContentSource

/**
 * The project's draft (unpublished) content: kept in local storage ("draft_content") apart from
 * the published contents, and the content applied while drafts are on ("draft_content_enabled").
 */
class DraftContentManager(
    store: LocalStorage,
    private val contentSource: ContentSource,
    private val repository: ContentRepository,
) {
    private val enabled = StoredValue(store, StorageKey("draft_content_enabled"), Boolean.serializer(), false)
    private val draft = StoredValue(store, StorageKey("draft_content"), Content.serializer().nullable, null)

    val isEnabled: Boolean
        get() = enabled.get()

    val isEnabledFlow: Flow<Boolean>
        get() = enabled.flow

    /** The draft kept, whether applied or not. */
    fun draft(): Content? = draft.get()

    /** The draft content applied now; null while drafts are off or another content is applied. */
    fun currentDraft(): Content? = draft.get()?.takeIf { isEnabled && it == contentSource.currentContent() }

    /** Keeps [content] as the draft and applies it while drafts are on; the content applied, if any. */
    fun setDraft(content: Content): Content? {
        draft.set(content)
        return if (isEnabled) contentSource.applyContent(content, false) else null
    }

    /**
     * Turns drafts on (the draft kept is applied) or off (the newest published content of the
     * project is applied again); the content applied, null when there is none to apply.
     */
    fun setEnabled(value: Boolean): Content? {
        enabled.set(value)
        val draftContent = draft.get()
        if (value) return draftContent?.let { contentSource.applyContent(it, false) }
        val current = contentSource.currentContent() ?: return null
        if (current != draftContent) return null
        val published = repository.contents(current.project).firstOrNull { it != draftContent } ?: return null
        return contentSource.applyContent(published, false)
    }
}

/** The IsEnabled condition's creator: a new condition on the container's draft content manager. */
class IsEnabledConditionFactory : () -> evaluation.Condition {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): evaluation.Condition =
        com.allevan.core.draftcontent.DraftContentEnabledCondition(injection.currentContainer().get()) as evaluation.Condition
}
