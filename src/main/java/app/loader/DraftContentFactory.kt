/*
 * Stateless function object that builds a new DraftContentRepository from its four collaborators
 * on each call. DependencyResolver calls it after resolving those collaborators from the Koin
 * scope.
 */
package app.loader

import draftcontent.DraftContentManager
import httpclient.APIProvider
import logging.Logging
import repository.DraftContentRepository
import storage.StorageManager

object DraftContentFactory : (APIProvider, StorageManager, DraftContentManager, Logging) -> DraftContentRepository {

    override operator fun invoke(apiProvider: APIProvider, storageManager: StorageManager, draftContentManager: DraftContentManager, logging: Logging): DraftContentRepository {
        return DraftContentRepository(apiProvider, storageManager, draftContentManager, logging)
    }
}
