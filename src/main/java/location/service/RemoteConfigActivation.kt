// Stand-in for Firebase Remote Config, which can't be had here: activate() fetches nothing and
// keeps the defaults in force.
package location.service

/** Activates the fetched remote config; the start runs it once, off the main thread. */
class RemoteConfigActivation {
    fun activate() {}
}
