package favorites

/** A favourites list of ids (the user's schedule items "MySchedule", activities "MyActivities"). */
typealias FavoritesStore<Id> = activities.ActivityRepository<Id>
