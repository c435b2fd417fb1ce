package location

/** The location assembly's name for the watched regions, joined. */
typealias RegionTracker = location.repository.RegionRepository
