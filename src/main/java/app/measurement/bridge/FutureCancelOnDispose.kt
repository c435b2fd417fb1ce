package app.measurement.bridge

import com.google.common.util.concurrent.ListenableFuture

/**
 * Cancels [future] without interrupting it when invoked.
 */
class FutureCancelOnDispose(val future: ListenableFuture<Any>) : Function1<Throwable?, Unit> {
    override fun invoke(thread: Throwable?) 
    {
        // The Throwable argument is ignored, and cancel(false) never interrupts a running task.
        future.cancel(false)
    }
}
