package screenparams

import com.allevan.core.metrics.AnalyticsParameter

/** FirebaseProvider's names for the screen keys the screen views give (ScreenParameterProvider): the class and the name. */
val AnalyticsParameter.Companion.screenClass: AnalyticsParameter get() = typeKey
val AnalyticsParameter.Companion.screenName: AnalyticsParameter get() = idKey
