/*
 * Stands in for a suspended AddToMyScheduleAutomation.handle call and keeps its saved state and
 * result between resumes.
 */
package favorites.myactivities.automations

import qr.c_2

/**
 * Continuation of [AddToMyScheduleAutomation.handle]; resuming it re-enters the handler.
 */
class AddToMyScheduleContinuation(
    @JvmField val automation: AddToMyScheduleAutomation,
    completion: c_2,
) : c_2(completion) {
    @JvmField var scheduleId: Long = 0
    @JvmField var result: Any? = null
    @JvmField var label = 0

    override fun v(result: Any?): Any? {
        this.result = result
        // Setting the top bit marks this object as being resumed, not freshly called, so handle
        // can tell that its saved state is valid.
        label = label or (1 shl 31)
        return AddToMyScheduleAutomation.handle(automation, 0L, this)
    }
}
