package br

/**
 * The build-time values (BuildConfig fields by name) that MainAppAssembly's SecretsHolder is made of.
 * The code reads only keys of the maker's services ("showclixApi", "notificationInboxApi"); they
 * are secrets and have no value here, so the readers take their path for a missing key.
 */
object BuildConfigValues {
    /** The inbox backend's secret is the system property "inbox.secret" (the stub's, when set), read at each look-up. */
    @JvmField
    val values: Map<String, String> = object : AbstractMap<String, String>() {
        override val entries get() = listOfNotNull(System.getProperty("inbox.secret")?.let { "notificationInboxApi" to it }).toMap().entries
    }
}
