/*
 * Bridges the carousel host's consent choice to Firebase. A choice sets the provider's enabled
 * flag, which decides whether its logEvent sends anything, and switches Firebase Analytics
 * collection to match.
 */
package firebase

import com.google.firebase.analytics.FirebaseAnalytics
import consent.CarouselHost
import consent.ConsentGroup

class ConsentController(firebase: FirebaseProvider) : CarouselHost {

    private val firebase: FirebaseProvider = firebase

    /**
     * Read once at construction from the provider's shared event context, so consentGroup always
     * returns this same group.
     */
    private val consentState: ConsentGroup = firebase.eventContext.consentGroup

    override fun consentGroup(): ConsentGroup = consentState

    override fun setConsent(state: Boolean) {
        if (state) {
            // The flag is set before analytics is read, and reading analytics.value creates the
            // FirebaseAnalytics instance if it does not exist yet.
            firebase.enabled = true
            val measurement = firebase.analytics.value as FirebaseAnalytics
            measurement.setAnalyticsCollectionEnabled(true)
        } else {
            firebase.enabled = false
            val measurement = firebase.analytics.value as FirebaseAnalytics
            measurement.setAnalyticsCollectionEnabled(false)
        }
    }
}
