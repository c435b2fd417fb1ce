package app.core

import app.storage.StorageKey
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import storage.StoredValue

/**
 * The app's own state kept in [storage]: the onboarding pages completed so far, each page id with the
 * time (ms since the epoch) it was completed. A page counts as completed once it was shown to the end.
 */
class AppStateStore(val storage: LocalStorage) {
    val completedPages: StoredValue<Map<String, Long>> =
        StoredValue(storage, StorageKey("completed_onboarding_pages"), MapSerializer(String.serializer(), Long.serializer()), emptyMap())

    fun completePage(pageId: String, at: Long = System.currentTimeMillis()) {
        completedPages.set(completedPages.get() + (pageId to at))
    }

    /** When the last page was completed; null while none was. */
    val lastPageCompletedAt: Long? get() = completedPages.get().values.maxOrNull()
}
