// Stand-in for Firebase Crashlytics, which isn't served here: crash reports' custom keys are kept, nothing is
// reported or sent.
package crashreporting

import java.util.concurrent.ConcurrentHashMap

/** The crash reporter (Crashlytics' instance): the custom keys tagged on its reports. */
class CrashReporter private constructor() {
    val customKeys: MutableMap<String, String> = ConcurrentHashMap()

    fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
    }

    companion object {
        private val instance = CrashReporter()

        @JvmStatic
        fun getInstance(): CrashReporter = instance
    }
}
