/*
 * Serves as the per-value body for event configurations. q builds a fresh instance through r
 * holding the incoming value, then runs it at once through v, which passes that configuration's
 * automations to the shared handler.
 */
@file:Suppress("UNCHECKED_CAST")

package favorites.myactivities.automations

import automation.AutomationHandler
import com.allevan.event.recipe.EventConfiguration
import kr.f0_2
import kr.r_2
import modules.e_2
import qr.i_2
import yr.p_2

/**
 * Hands the automations of one event configuration to the handler.
 */
class ConfigurationHandlerCollector(
    @JvmField val handler: AutomationHandler,
    completion: e_2<Any?>?,
) : i_2(2, completion),
    p_2<Any?, Any?, Any?> {
    @JvmField var configuration: Any? = null

    override fun q(
        value: Any?,
        completion: Any?,
    ): Any? = (r(value, completion as e_2<*>) as ConfigurationHandlerCollector).v(Unit)

    override fun r(
        value: Any?,
        completion: e_2<*>,
    ): e_2<f0_2> {
        val collector = ConfigurationHandlerCollector(handler, completion as e_2<Any?>)
        // Each value gets its own instance, so the stored configuration is never shared between
        // calls.
        collector.configuration = value
        return collector as e_2<f0_2>
    }

    override fun v(result: Any?): Any? {
        val configuration = this.configuration as EventConfiguration?
        r_2.b(result)

        // If the configuration, its feature info or its automation list is null, nothing is passed
        // and the handler is not called.
        configuration?.featureInfo?.automations?.let {
            handler.onAutomations(it)
        }
        return Unit
    }
}
