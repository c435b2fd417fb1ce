package activitydata

// The activity repository ActivityAssembly binds, under the name its files use.
typealias ActivityRepository = activityrepo.ActivityRepository
