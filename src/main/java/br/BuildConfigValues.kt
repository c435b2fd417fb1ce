package br

/**
 * The build-time values (BuildConfig fields by name) that MainAppAssembly's SecretsHolder is made of.
 * The code reads only keys of the maker's services ("showclixApi", "notificationInboxApi"); they
 * are secrets and have no value here, so the readers take their path for a missing key.
 */
object BuildConfigValues {
    @JvmField
    val values: Map<String, String> = emptyMap()
}
