/*
 * Handles the completion of a send. An exception goes to listener.b and stops there. Otherwise,
 * when awaitSend is set, it starts a SenderTask on a new thread and blocks for up to two seconds
 * on a shared latch. After that, or at once when awaitSend is false, it reports success with
 * listener.c(transportContext). Interrupts during the wait do not end it early but are set again
 * on the calling thread.
 */
package transport;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import t8.j_2;

import y6.h_2;

import za.m0_2;
import za.z_2;

public final class SendCallback implements h_2 {
    public final EventTransport transport;
    public final j_2 listener;
    public final boolean awaitSend;
    public final z_2 transportContext;

    public SendCallback(EventTransport eventTransport, j_2 listener, boolean awaitSend, z_2 transportContext) {
        this.transport = eventTransport;
        this.listener = listener;
        this.awaitSend = awaitSend;
        this.transportContext = transportContext;
    }

    @Override
    public final void b(Exception exc) {
        j_2 listener = this.listener;
        if (exc != null) {
            listener.b(exc);
            return;
        }
        if (this.awaitSend) {
            // The count of one is released by the countDown at the end of SenderTask.run.
            CountDownLatch latch = new CountDownLatch(1);
            SenderTask senderTask = new SenderTask(this.transport, latch);
            Thread thread = new Thread(senderTask);
            thread.start();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            ExecutorService executorService = m0_2.a;
            boolean interrupted = false;
            // Waits up to two seconds for the send, restoring the caller's interrupt flag afterwards.
            try {
                long nanos = timeUnit.toNanos(2L);
                // The fixed deadline stops interrupts from stretching the total wait. If an
                // interrupt comes after 0.5 s, the next await gets about 1.5 s.
                long deadline = System.nanoTime() + nanos;
                while (true) {
                    try {
                        latch.await(nanos, TimeUnit.NANOSECONDS);
                        // await returning false on timeout also breaks out, so after two seconds
                        // the callback goes on whether or not the send has finished.
                        break;
                    } catch (InterruptedException unused) {
                        interrupted = true;
                        nanos = deadline - System.nanoTime();
                    } catch (Throwable error) {
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        throw error;
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            } catch (Throwable failure) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw failure;
            }
        }
        // Reached after any wait ends, whether by success or by timeout.
        listener.c(this.transportContext);
    }
}
