package views

import com.allevan.core.metrics.AnalyticsEventName
import com.allevan.core.metrics.AnalyticsParameter
import com.allevan.core.metrics.AnalyticsProvider

/**
 * Stand-in: the analytics provider the core binds (MetricsAssembly, made by app.screen.ScreenProvider).
 * It stands for an outside analytics service, which can't be had here: it sends nothing. The metrics
 * service records and logs every event itself.
 */
class ScreenView : AnalyticsProvider {
    override fun logEvent(name: AnalyticsEventName, args: Map<AnalyticsParameter, String?>) {}
}
