/*
 * Reports a screen's parameters under one tracking event. Each call to provide adds the screen's
 * klass and name to a private copy of the given map.
 */
package screenparams

import app.screen.Screen
import uf.ParameterKey
import uf.ParameterProvider
import uf.TrackingEvent
import vf.ParameterProviderBuilder

open class ScreenParameterProvider(
    private val screen: Screen,
    parameters: Map<ParameterKey, String?>
) : ParameterProvider {

    /**
     * Copying keeps the caller's map unchanged by the later additions.
     */
    private val parameters = LinkedHashMap(parameters)

    final override fun provide(provider: ParameterProviderBuilder) {
        // Assignment by key overwrites, so repeated calls keep the map size fixed.
        parameters += ParameterKey.typeKey to screen.klass
        parameters += idKey to screen.name
        provider.add(TrackingEvent.titleKey, parameters)
    }
}
