/*
 * Supplies ElementProvider elements built from the performer repository, with photos converted
 * through w_2.Q.
 */
package app.bindings5

import app.favorites.ElementProvider
import com.allevan.event.performers.data.repository.PerformerRepository
import kotlinx.coroutines.flow.first
import lr.w_2

class PerformersListProvider(
    val performerRepository: PerformerRepository,
) : ElementProvider {

    /**
     * Only the first list emitted by getPerformers is used, and the call suspends until it
     * arrives. first() throws if the flow completes without emitting.
     */
    override suspend fun loadElements(): List<ElementProvider.Element> = performerRepository
        .getPerformers()
        .first()
        .map { performer ->
            ElementProvider.Element(
                performer.id,
                performer.order,
                performer.name,
                performer.subtitle,
                performer.tags,
                w_2.Q(performer.photos),
            )
        }

    companion object

}
