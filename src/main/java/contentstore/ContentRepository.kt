package contentstore

/** FirebaseProvider's name for the content manager (the applied content and its changes), joined to it. */
typealias ContentRepository = ve.ContentSource

/** The applied content, as the list screen's `app.list.items.VersionProvider` reads it (its version); the content manager holds it. */
interface ContentStore {
    fun getContent(): com.allevan.core.content.manager.Content?
}
