/*
 * Runs a resumable state machine that collects the recipe source's configuration flow, using a
 * ConfigurationHandlerCollector bound to the event handler. Label 0 starts the collection and
 * moves to label 1. Label 1 is the resume after collection, and it falls through to an exception.
 */
@file:Suppress("UNCHECKED_CAST")

package favorites.myactivities.automations

import automation.AutomationHandler
import com.allevan.event.recipe.EventConfigurationSource
import cv.j_2
import kr.f0_2
import kr.r_2
import modules.e_2
import pr.a_2
import qr.i_2
import yr.p_2

/**
 * Passes the automations of every new event configuration to the handler.
 */
class MyActivitiesRunnerContinuation(
    @JvmField val recipeSource: EventConfigurationSource,
    @JvmField val eventHandler: AutomationHandler,
    completion: e_2<Any?>?,
) : i_2(2, completion),
    p_2<Any?, Any?, Any?> {
    @JvmField var label = 0

    override fun q(
        scope: Any?,
        completion: Any?,
    ): Any? {
        (r(scope, completion as e_2<*>) as MyActivitiesRunnerContinuation).v(Unit)
        // The marker is returned whatever v produced, so callers always treat the started run as
        // suspended.
        return a_2.COROUTINE_SUSPENDED
    }

    override fun r(
        value: Any?,
        completion: e_2<*>,
    ): e_2<f0_2> = MyActivitiesRunnerContinuation(recipeSource, eventHandler, completion as e_2<Any?>) as e_2<f0_2>

    override fun v(result: Any?): Any? {
        val suspended = a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                r_2.b(result)
                val configurations = recipeSource.configurationFlow
                val configCollector = ConfigurationHandlerCollector(eventHandler, null)
                // The label is set before the call, so a later resume lands in branch 1 and does
                // not start a second collection.
                label = 1
                if (j_2.f(configurations, configCollector, this) === suspended) {
                    return suspended
                }
            }
            1 -> r_2.b(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // This point is reached only when collection returns or resumes, which this code treats as
        // an error.
        throw IllegalStateException("SharedFlow never completes, this call should never return.")
    }
}
