package activities

import app.core.LocalStorage
import app.storage.StorageKey
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.SetSerializer
import storage.StoredValue

/**
 * A favourites list (the user's activities, locations...): the ids the user marked, kept in [store]
 * under [key] (the list's name, as "MyActivities"); [observeIds] emits them now and after each change.
 */
class ActivityRepository<Id : Any>(store: LocalStorage, key: String, serializer: KSerializer<Id>) {
    private val ids = StoredValue(store, StorageKey(key), SetSerializer(serializer), emptySet())

    fun ids(): Set<Id> = ids.get()

    fun observeIds(): Flow<Set<Id>> = ids.flow

    fun savedIds(): Set<Id> = ids()

    fun isSaved(id: Id): Boolean = id in ids()

    fun observeSavedIds(): Flow<Set<Id>> = observeIds()

    fun idsFlow(): Flow<Set<Id>> = observeIds()

    fun contains(id: Id): Boolean = id in ids()

    fun observeAll(): Flow<Set<Id>> = observeIds()

    /** The automations' names for [observeIds]. */
    fun activityIds(): Flow<Set<Id>> = observeIds()

    fun getContentProviderEventFlow(): Flow<Set<Id>> = observeIds()

    fun add(id: Id) = ids.update { it + id }

    fun remove(id: Id) = ids.update { it - id }
}
