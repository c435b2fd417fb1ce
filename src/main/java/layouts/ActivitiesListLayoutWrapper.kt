package layouts

// The activities list's screen (Event.ActivitiesList v1) is the activities list fragment.
typealias ActivitiesListLayoutWrapper = activities.ActivitiesListFragment
