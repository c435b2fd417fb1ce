/*
 * Koin definition function that builds a DraftContentRepository. It ignores the parameters it is
 * given and resolves APIProvider, StorageManager, DraftContentManager and Logging from the scope
 * with no qualifier. It then passes them to DraftContentFactory.
 */
package app.loader

import draftcontent.DraftContentManager
import httpclient.APIProvider
import logging.Logging
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import repository.DraftContentRepository
import storage.StorageManager

class DependencyResolver : (Scope, ParametersHolder) -> DraftContentRepository {

    override operator fun invoke(scope: Scope, parameters: ParametersHolder): DraftContentRepository {
        // If any of the four types has no definition in the scope, Koin's resolution error
        // propagates from here.
        return DraftContentFactory(scope.get(APIProvider::class, null) { parametersOf() }, scope.get(StorageManager::class, null) { parametersOf() }, scope.get(DraftContentManager::class, null) { parametersOf() }, scope.get(Logging::class, null) { parametersOf() })
    }
}
