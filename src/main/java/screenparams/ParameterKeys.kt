/*
 * Declares three lazily created keys, two as companion extensions, each built once and then
 * shared.
 */
package screenparams

import com.allevan.core.metrics.AnalyticsParameter as ParameterKey
import com.allevan.core.metrics.AnalyticsEventName as TrackingEvent

val ParameterKey.Companion.typeKey: ParameterKey by lazy { ParameterKey() }
val idKey: ParameterKey by lazy { ParameterKey() }
val TrackingEvent.Companion.titleKey: TrackingEvent by lazy { TrackingEvent() }
