package records

/** The location assembly's name for the location configuration source, joined. */
typealias DependencyRecord = location.source.ConfigurationSource
