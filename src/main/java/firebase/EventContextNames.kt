package firebase

import analyticsprovider.EventContext
import com.allevan.core.metrics.AnalyticsEventName
import com.allevan.core.metrics.AnalyticsParameter

// An analytics provider's names for the metrics' keys (FirebaseProvider's): a key registered in its event context,
// else the key's own name; null when it has neither.

fun AnalyticsParameter.register(context: EventContext, name: String) {
    context.names[this] = name
}

fun AnalyticsParameter.nameIn(context: EventContext): String? = context.names[this] ?: name

fun AnalyticsEventName.nameIn(context: EventContext): String? = context.names[this] ?: name
