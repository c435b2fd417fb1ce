/*
 * Forces one send at HIGHEST priority when the transport's reportTransport is a w_2, and otherwise
 * logs a warning if the "TRuntime.ForcedSender" tag allows level 5. In every case that does not
 * throw an Error, it then counts down the latch that SendCallback waits on.
 */
package transport;

import android.util.Log;

import b7.l_2;
import b7.w_2;
import b7.x_2;

import cb.e1_2;

import io.sentry.android.core.z1_2;

import java.util.concurrent.CountDownLatch;

import y6.d_2;
import y6.f_2;

public final class SenderTask implements Runnable {
    public final EventTransport transport;
    public final CountDownLatch latch;

    public SenderTask(EventTransport eventTransport, CountDownLatch countDownLatch) {
        this.transport = eventTransport;
        this.latch = countDownLatch;
    }

    @Override
    public final void run() {
        EventTransport eventTransport = this.transport;
        try {
            f_2<e1_2> reportTransport = eventTransport.reportTransport;
            d_2 priority = d_2.HIGHEST;
            if (reportTransport instanceof w_2) {
                l_2 request = ((w_2) reportTransport).a.d(priority);
                // Hands the request to x_2's sender with the count 1.
                x_2.a().d.a(request, 1);
            } else {
                String concat = "TRuntime.".concat("ForcedSender");
                if (Log.isLoggable(concat, 5)) {
                    z1_2.e(concat, String.format("Expected instance of `TransportImpl`, got `%s`.", new Object[]{reportTransport}));
                }
            }
        } catch (Exception unused) {
        }
        // Placed after the try so that a send that throws an Exception still releases the waiting
        // thread. An Error skips it, and the waiter then gives up at its timeout.
        this.latch.countDown();
    }
}
