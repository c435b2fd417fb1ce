/*
 * Implements three interfaces in one class. a() returns an integer taken from f5_2.o's current
 * value. get() builds a single-thread scheduled executor with vh_2.a as its thread factory. It
 * returns the executor unchanged when it is already an a0_2 and wraps it with c0_2.b_2 otherwise.
 */
package favorites.myactivities.automations

import com.google.android.gms.internal.measurement.f5_2
import com.google.android.gms.internal.measurement.rh_2
import com.google.android.gms.internal.measurement.vh_2

import fa.r_2

import java.util.concurrent.Executors

import ka.a0_2
import ka.c0_2

import p8.i0_2
import p8.r0_2

class ScheduledExecutorProvider :
    r_2,
    i0_2,
    rb.f_2 {
    /**
     * These are two distinct instances of the same class.
     */
    companion object {
        @JvmField
        val sharedInstance = ScheduledExecutorProvider()

        @JvmField
        val executorInstance = ScheduledExecutorProvider()
    }

    override fun a(): Any {
        // Touches the class so that it is initialized first.
        r0_2.a
        return f5_2.o.get().B0().toInt()
    }

    /**
     * Each call creates a new executor and thread pool. Nothing is cached here.
     */
    override fun get(): Any {
        // Touches the class so that it is initialized first.
        rh_2.j
        val service = Executors.newSingleThreadScheduledExecutor(vh_2.a)
        if (service is a0_2) {
            return service
        }
        return c0_2.b_2(service)
    }
}
