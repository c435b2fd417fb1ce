/*
 * Serves two interfaces: a reads f5_2.o.get().O() and returns it as an Int, while c ignores its
 * argument and returns l_2.e(true).
 */
package app.measurement.bridge

import com.google.android.gms.internal.measurement.f5_2
import p8.i0_2
import p8.r0_2
import t8.i_2
import t8.l_2

/**
 * Supplies the current measurement flag value and completes tasks with true.
 */
class MeasurementValueProvider : i0_2, t8.h_2 {

    override fun a(): Any {
        val flags = r0_2.a
        return f5_2.o.get().O().toInt()
    }

    override fun c(result: Any?): i_2 {
        return l_2.e(true)
    }

    companion object {
        @JvmField
        var lastInstance: MeasurementValueProvider? = null

        @JvmField
        val INSTANCE = MeasurementValueProvider()
    }
}
