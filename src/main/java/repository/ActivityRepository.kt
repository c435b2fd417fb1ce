package repository

/** The saved-ids lists under the name the my-schedule files use. */
typealias ActivityRepository<Id> = activities.ActivityRepository<Id>
