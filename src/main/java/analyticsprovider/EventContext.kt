package analyticsprovider

import consent.ConsentGroup
import java.util.IdentityHashMap

/**
 * An analytics provider's names for the metrics' event names and parameter keys: a key registered here (the very
 * object: the screen keys have no name of their own) goes under its name, any other under its own name.
 */
class EventContext(val name: String) {
    val names: MutableMap<Any, String> = IdentityHashMap()

    /** The consent group of the provider's events, named as the context. */
    val consentGroup: ConsentGroup = ConsentGroup(name)
}
