package contentstore

/** FirebaseProvider's name for the content manager (the applied content and its changes), joined to it. */
typealias ContentRepository = ve.ContentSource
