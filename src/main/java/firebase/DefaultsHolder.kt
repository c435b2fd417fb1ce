package firebase

import dalvonex.DefaultValueFactory

internal object DefaultsHolder {
    /**
     * Created once on first access; FirebaseProvider casts it to EventContext.
     */
    val defaultContext: Lazy<Any?> = lazy(DefaultValueFactory(2))
}
