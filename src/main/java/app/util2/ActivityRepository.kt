package app.util2

/** The location detail's name for a favourites list (the user's locations, "MyLocations"). */
typealias ActivityRepository<Id> = activities.ActivityRepository<Id>
