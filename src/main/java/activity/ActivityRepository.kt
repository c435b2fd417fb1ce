package activity

/** The maps' name for a favourites list (the user's locations, "MyLocations"). */
typealias ActivityRepository<Id> = activities.ActivityRepository<Id>
