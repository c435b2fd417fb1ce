package favorites.mySchedule.automations

import app.diff.InsertionsFlow
import flows.changes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class AddToMyActivitiesSetupLambda(private val owner: AddToMyActivitiesIfOnlyScheduleItem) :
  suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val activityIds = owner.activityRepository.activityIds()

    // Each emitted list holds the ids that are new since the previous set
    activityIds.changes().collect(InsertionsFlow(object : FlowCollector<List<Long>> {
      override suspend fun emit(value: List<Long>) {
        // Ids are handled in order, one at a time; an exception from handle ends the collection
        // and this lambda.
        value.forEach { owner.handle(it) }
      }
    }))
  }
}
