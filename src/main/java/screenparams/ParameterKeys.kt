package screenparams

import uf.ParameterKey
import uf.TrackingEvent

/**
 * Each key is created once on first access and shared afterwards.
 */
val ParameterKey.Companion.typeKey: ParameterKey by lazy { ParameterKey() }
val idKey: ParameterKey by lazy { ParameterKey() }
val TrackingEvent.Companion.titleKey: TrackingEvent by lazy { TrackingEvent() }
