package analytics

import com.allevan.core.metrics.AnalyticsParameter as Parameter

// The onboarding pages' names for the metrics (com.allevan.core.metrics), joined to them.

typealias Action = com.allevan.core.metrics.AnalyticsEventName
typealias ActionListener = com.allevan.core.metrics.AnalyticsEvent

val Parameter.Companion.onboardingId: Parameter get() = Parameter("onboarding_id")
val Parameter.Companion.onboardingName: Parameter get() = Parameter("onboarding_name")
val Parameter.Companion.screenClass: Parameter get() = Parameter("screen_class")
