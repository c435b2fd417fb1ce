package activitywiring

import activityrepo.ActivityRepository
import androidx.lifecycle.ViewModel
import com.allevan.event.activity.ActivitiesListLayoutData
import kj.FilterContext
import kotlinx.coroutines.flow.Flow
import qg.Activity

/** The activities list screen's view model: the activities of the event database its filtering's predicate keeps. */
class ActivitiesListViewModel(
    private val repository: ActivityRepository,
    val layoutData: ActivitiesListLayoutData,
) : ViewModel() {

    /** Read again for each database the event data applies. */
    val activities: Flow<List<Activity>> = repository.getActivities(layoutData.filtering?.predicate, FilterContext())
}
