package activityprovider

import activityrepo.ActivityRepository
import app.favorites.ElementProvider
import kotlinx.coroutines.flow.first

/** The activities as a list's items ("ListProvider.Activities"): the event database's activities when asked. */
class ActivityRepositoryProvider(
    val activityRepository: ActivityRepository,
) : ElementProvider {

    override suspend fun loadElements(): List<ElementProvider.Element> = activityRepository
        .getAllActivities()
        .first()
        .map { activity ->
            ElementProvider.Element(activity.id, activity.order, activity.name, activity.subtitle, activity.tags, activity.photos.firstOrNull())
        }
}
