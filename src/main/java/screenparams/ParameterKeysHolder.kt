package screenparams

import com.allevan.core.metrics.AnalyticsParameter as ParameterKey

/** The parameter keys by the name the interests' events call them: the type key (the screen's). */
object ParameterKeys {
    fun getTypeKey(companion: ParameterKey.Companion): ParameterKey = companion.typeKey
}
