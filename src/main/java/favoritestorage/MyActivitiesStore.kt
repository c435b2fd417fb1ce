package favoritestorage

// The user's activities ("MyActivities"): the favourites list of activity ids.
typealias MyActivitiesStore<Id> = activities.ActivityRepository<Id>
