package content

/** The registration's name for the content manager, joined to it. */
typealias ContentManager = contentservices.ContentManager
