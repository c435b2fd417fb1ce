package kg

/**
 * Brings the app's content up at start: start() begins it without waiting (the core assembly's
 * start hook), initialize() suspends until it is done (the start, blocking, before the startup flow
 * completes; the session controller on its first resume while still initializing). Resolved from
 * the container; no assembly in the build registers one yet.
 */
interface Initializer {
    fun start()

    suspend fun initialize()
}
