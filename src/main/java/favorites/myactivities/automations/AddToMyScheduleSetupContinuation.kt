@file:Suppress("UNCHECKED_CAST")

package favorites.myactivities.automations

import kr.f0_2
import kr.r_2
import l1.l0_2
import modules.e_2
import app.diff.f_2
import pr.a_2
import qr.i_2
import yr.p_2

/**
 * Collects the ids of the automation's source and passes each of them to the automation.
 */
class AddToMyScheduleSetupContinuation(
    @JvmField val automation: AddToMyScheduleAutomation,
    completion: e_2<Any?>?,
) : i_2(2, completion),
    p_2<Any?, Any?, Any?> {
    @JvmField var label = 0

    /**
     * Each start builds a fresh instance through r, so label always begins at 0.
     */
    override fun q(
        scope: Any?,
        completion: Any?,
    ): Any? = (r(scope, completion as e_2<*>) as AddToMyScheduleSetupContinuation).v(Unit)

    override fun r(
        value: Any?,
        completion: e_2<*>,
    ): e_2<f0_2> = AddToMyScheduleSetupContinuation(automation, completion as e_2<Any?>) as e_2<f0_2>

    override fun v(result: Any?): Any? {
        val suspended = a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                r_2.b(result)
                val scheduleIds = l0_2.c(automation.source.observeIds())
                val collector = ScheduleIdCollector<Any?>(automation)
                // The label is set before collecting starts, so a resumption after a suspension
                // lands in branch 1 rather than collecting again.
                label = 1
                val collected = scheduleIds.d(f_2(collector), this)
                // A result that is not the suspension marker is replaced by Unit, so only a real
                // suspension returns early.
                if ((if (collected !== a_2.COROUTINE_SUSPENDED) Unit else collected) === suspended) {
                    return suspended
                }
            }
            1 -> r_2.b(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
