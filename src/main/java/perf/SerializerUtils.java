/*
 * Collects serialization and Android helpers with a singleton that implements b_3 and i0_2. The
 * helpers hash and describe a SerialDescriptor, set text alpha from a 0-to-1 value, and snapshot a
 * list of event processors. The static instance field is filled lazily by PerfLogger's
 * constructor, while sharedInstance is created when the class loads.
 */
package perf;

import android.text.TextPaint;

import bg.i_2;

import com.google.android.gms.internal.measurement.f5_2;

import fs.h_2;

import hs.d_2$a;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.serialization.descriptors.SerialDescriptor;

import lr.w_2;

import mv.k_2;

import ov.j1_2;

import p8.i0_2;
import p8.r0_2;

import tu.b_2.b_3;

import kotlin.jvm.internal.Intrinsics;

public final class SerializerUtils implements b_3, i0_2 {
    public static SerializerUtils instance;
    public static final SerializerUtils sharedInstance = new SerializerUtils();

    public static final i_2 wrapSerializer(kf.a_2 source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return new i_2(source);
    }

    public static final int hashDescriptor(SerialDescriptor serialDescriptor, SerialDescriptor[] typeParams) {
        Intrinsics.checkNotNullParameter(typeParams, "typeParams");
        // Seeds the hash from the type parameters' array hash plus 31 times the hash of the
        // descriptor's l() name.
        int hashCode = Arrays.hashCode(typeParams) + (serialDescriptor.l().hashCode() * 31);
        int remaining = serialDescriptor.o();
        int namesHash = 1;
        while (true) {
            if (!(remaining > 0)) {
                break;
            }
            int next = remaining - 1;
            // o() - remaining walks the elements forward from index 0, so the order of elements
            // changes the hash.
            SerialDescriptor element = serialDescriptor.r(serialDescriptor.o() - remaining);
            int shifted = namesHash * 31;
            String serialName = element.l();
            // A null element name adds 0, so it cannot throw.
            namesHash = shifted + (serialName != null ? serialName.hashCode() : 0);
            remaining = next;
        }
        int kindsRemaining = serialDescriptor.o();
        int kindsHash = 1;
        while (true) {
            if (!(kindsRemaining > 0)) {
                // Folds the three parts 31-wise. A descriptor with no elements keeps both part
                // hashes at 1 and gives (hashCode * 31 + 1) * 31 + 1.
                return ((hashCode * 31) + namesHash) * 31 + kindsHash;
            }
            int next = kindsRemaining - 1;
            k_2 kind = serialDescriptor.r(serialDescriptor.o() - kindsRemaining).getKind();
            kindsHash = (kindsHash * 31) + (kind != null ? kind.hashCode() : 0);
            kindsRemaining = next;
        }
    }

    public static final void setTextAlpha(TextPaint textPaint, float alpha) {
        // A NaN alpha leaves the paint unchanged.
        if (Float.isNaN(alpha)) {
            return;
        }
        // Clamps to [0, 1] and scales to 0-255: 0.5 becomes 127.5 and rounds to 128, and 1.7
        // clamps to 255.
        textPaint.setAlpha(Math.round((alpha < 0.0f ? 0.0f : alpha > 1.0f ? 1.0f : alpha) * 255.0f));
    }

    public static final String describeDescriptor(SerialDescriptor serialDescriptor) {
        // Joins the text that j1_2 gives for each element index in [0, o()) with ", ", between the
        // descriptor's l() plus "(" and a closing ")".
        return w_2.U(h_2.w(0, serialDescriptor.o()), ", ", serialDescriptor.l() + "(", ")", new j1_2(serialDescriptor, 0), 24);
    }

    /**
     * A null input gives an empty list. The result is a new list, so later changes to the source
     * do not show in it.
     */
    public static CopyOnWriteArrayList copyEventProcessors(CopyOnWriteArrayList processors) {
        CopyOnWriteArrayList copy;
        ArrayList arrayList = new ArrayList();
        if (processors != null) {
            Iterator it = processors.iterator();
            while (it.hasNext()) {
                io.sentry.internal.eventprocessor.a_2 processor = (io.sentry.internal.eventprocessor.a_2) it.next();
                // A null element makes getClass throw NullPointerException, so nulls are never
                // copied.
                processor.getClass();
                arrayList.add(processor);
            }
        }
        copy = new CopyOnWriteArrayList(arrayList);
        return copy;
    }

    @Override
    public Object a() {
        List defaults = r0_2.a;
        return f5_2.o.get().L();
    }

    @Override
    public Iterable b(Object obj) {
        return (Iterable) d_2$a.u.get((gs.c_2) obj);
    }
}
