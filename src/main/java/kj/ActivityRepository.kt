package kj

// The user's saved ids (favourites) under this package's name.
typealias ActivityRepository<Id> = activities.ActivityRepository<Id>
