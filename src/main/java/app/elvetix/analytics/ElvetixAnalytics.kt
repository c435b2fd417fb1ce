/*
 * Adds the check-in success and failure event names to AnalyticsEventName's companion; each read
 * builds a new name.
 */
package app.elvetix.analytics

import com.allevan.core.metrics.AnalyticsEventName

val AnalyticsEventName.Companion.elvetixCheckInSuccess: AnalyticsEventName get() = AnalyticsEventName("elvetix/check_in_success")

val AnalyticsEventName.Companion.elvetixCheckInFailure: AnalyticsEventName get() = AnalyticsEventName("elvetix/check_in_failure")
