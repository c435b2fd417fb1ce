/*
 * Receives lists of schedule ids and calls AddToMyScheduleAutomation.handle for each id in order,
 * finishing one call before starting the next. emit works as a resumable state machine. Before
 * each handle call, its local EmitContinuation saves the iterator, target and marker. If handle
 * suspends, emit returns the suspension marker. When the continuation resumes later, v calls emit
 * again with a null value, and the loop continues from the saved iterator.
 */
@file:Suppress("UNCHECKED_CAST")

package favorites.myactivities.automations

import cv.i_2
import kr.f0_2
import kr.r_2
import modules.e_2
import pr.a_2
import qr.c_2

/**
 * Hands every collected schedule id to [AddToMyScheduleAutomation.handle], one after another.
 */
class ScheduleIdCollector<T>(
    @JvmField val automation: AddToMyScheduleAutomation,
) : i_2<Any?> {
    fun emit(
        value: List<Long>?,
        completion: e_2<in f0_2>,
    ): Any? {
        // Keeps the loop state while a call to handle is suspended.
        class EmitContinuation(
            completion: e_2<*>,
        ) : c_2(completion as e_2<Any?>) {
            lateinit var automation: AddToMyScheduleAutomation
            lateinit var iterator: Iterator<*>
            @JvmField var marker = 0
            @JvmField var result: Any? = null
            @JvmField var label = 0

            override fun v(result: Any?): Any? {
                this.result = result
                label = label or (1 shl 31)
                return this@ScheduleIdCollector.emit(null, this)
            }
        }

        // A completion that is an EmitContinuation with the top bit set is a resume, so the saved
        // state is reused. Any other completion is wrapped in a new continuation. For example, a
        // label of 1 or (1 shl 31) minus Int.MIN_VALUE gives back 1.
        val continuation =
            if (completion is EmitContinuation && (completion.label and (1 shl 31)) != 0) {
                completion.label -= Int.MIN_VALUE
                completion
            } else {
                EmitContinuation(completion)
            }
        val result = continuation.result
        val suspended = a_2.COROUTINE_SUSPENDED
        val marker: Int
        val iterator: Iterator<*>
        val target: AddToMyScheduleAutomation
        when (continuation.label) {
            0 -> {
                r_2.b(result)
                // On first entry the list must be non-null, so a null list throws here. On a
                // resume, value is null and is not read.
                iterator = value!!.iterator()
                target = automation
                marker = 0
            }
            1 -> {
                marker = continuation.marker
                iterator = continuation.iterator
                target = continuation.automation
                r_2.b(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (iterator.hasNext()) {
            val scheduleId = (iterator.next() as Number).toLong()
            continuation.automation = target
            continuation.iterator = iterator
            continuation.marker = marker
            // The state is stored and the label set before each call, so a resume continues with
            // the next id rather than restarting the list.
            continuation.label = 1
            if (AddToMyScheduleAutomation.handle(target, scheduleId, continuation) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    override fun h(
        value: Any?,
        completion: e_2<in f0_2>,
    ): Any? = emit(value as List<Long>?, completion)
}
