/*
 * Runnable with two jobs chosen by its constructor: mode 0 passes a ListenableFuture's outcome to
 * a continuation, and mode 1 installs an interceptor on an AppMeasurementDynamiteService's
 * measurement state.
 */
package app.measurement.bridge

import com.google.android.gms.internal.measurement.og_2
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kr.r_2
import p8.u2_2
import zu.k_2

class DispatchTask : Runnable {
    val target: Any
    val payload: Any
    /**
     * 0 takes the future branch and any other value takes the interceptor branch; each constructor
     * sets it to match the casts run makes on target and payload.
     */
    val mode: Int

    constructor(service: AppMeasurementDynamiteService, interceptor: og_2) {
        mode = 1
        payload = interceptor
        target = service
    }

    constructor(future: ListenableFuture<*>, continuation: k_2) {
        mode = 0
        payload = future
        target = continuation
    }

    override fun run() {
        when (mode) {
            // resumes the continuation with the outcome of the completed future
            0 -> {
                val continuation = target as k_2
                val future: Future<*> = payload as ListenableFuture<*>
                // A cancelled future is never read; only a non-cancelled one is passed through
                // FutureResults.getDone.
                if (future.isCancelled) {
                    continuation.s(null)
                } else {
                    try {
                        continuation.f(FutureResults.getDone(future))
                    } catch (e: ExecutionException) {
                        // The ExecutionException itself is not passed on; its cause goes through
                        // r_2.a instead.
                        val cause = e.cause!!
                        continuation.f(r_2.a(cause))
                    }
                }
            }
            // installs the event interceptor on the measurement state
            else -> {
                val measurementState = (target as AppMeasurementDynamiteService).d.m
                u2_2.l(measurementState)
                val interceptor = payload as og_2
                measurementState.h()
                measurementState.i()
                val current = measurementState.d
                // Only a different interceptor reaches the check, which is given whether none was
                // set yet; setting the same one again skips it.
                if (interceptor !== current) {
                    t7.m_2.j(
                        "EventInterceptor already set.",
                        current == null,
                    )
                }
                measurementState.d = interceptor
            }
        }
    }
}
