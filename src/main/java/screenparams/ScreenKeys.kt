/*
 * Adds a ScreenName key, built anew on each read from "screen_name".
 */
package screenparams

import com.allevan.core.metrics.AnalyticsParameter

val AnalyticsParameter.Companion.ScreenName: AnalyticsParameter get() = AnalyticsParameter("screen_name")
