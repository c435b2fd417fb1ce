/*
 * Holds one lazily built event context shared through its value.
 */
package firebase

import analyticsprovider.EventContext

internal object DefaultsHolder {
    val defaultContext: Lazy<Any?> = lazy { EventContext("firebase") }
}
