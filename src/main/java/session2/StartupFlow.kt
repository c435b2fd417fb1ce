package session2

/** What the start tells once the app's initialization has run (true) at launch. */
interface StartupFlow {
    fun onComplete(initialized: Boolean)
}
