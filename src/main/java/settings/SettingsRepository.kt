package settings

import app.core.LocalStorage
import app.storage.StorageKey
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import storage.StoredValue

/** The app's settings kept in local storage: the id of the publication signed in to for draft content (null when none). */
class SettingsRepository(store: LocalStorage) {
    private val publicationId = StoredValue(store, StorageKey("publication_id"), String.serializer().nullable, null)

    fun publicationIdFlow(): Flow<String?> = publicationId.flow
}

/** The name the app store command's files use for the app's settings. */
typealias SettingsService = SettingsRepository
