/*
 * Container definitions for the editorial page. One builds the pages' repository, and the other
 * builds the page feature on top of that repository.
 */
package factories

import app.core.LocalStorage
import com.allevan.lorroren.editorial.EditorialPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import kq.LogSink
import mq.Parameters
import pages.EditorialPageRepository

/** EditorialPageAssembly's definition of the editorial pages' repository. */
class EditorialRepositoryFactory : (LogSink, Parameters) -> Any? {
    /**
     * The storage is the one bound under the name ConfigurationLocalStorage. Each invocation also
     * gives the repository a new IO-dispatched scope of its own.
     */
    override fun invoke(environment: LogSink, parameters: Parameters): Any? =
        EditorialPageRepository(environment.get<LocalStorage>("ConfigurationLocalStorage"), CoroutineScope(Dispatchers.IO))
}

/** EditorialPageAssembly's definition of its feature (the editorial page). */
class LayoutFactory : (LogSink, Parameters) -> Any? {
    /**
     * Both arguments come from the environment; the parameters are not read.
     */
    override fun invoke(environment: LogSink, parameters: Parameters): Any? =
        EditorialPage(environment.get<EditorialPageRepository>(), environment.get<Json>())
}
