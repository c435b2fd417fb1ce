/*
 * Deferred task with two modes chosen by index. Mode 0 passes the class id and the n value of the
 * scope reference to owner.b.a.h.a and returns null. Any other mode asks a locator for a
 * Translator service with a qualifier and the stored arguments, then returns the result of c1_2.b
 * on that service.
 */
package app.model.resolve;

import java.io.Serializable;
import java.util.Arrays;

import ku.c1_2;

import translation.Translator;

public final class SerializedAnnotationLoader implements yr.a_2 {
    public final int index;
    public final Object first;
    public final Object second;
    public final Serializable data;

    public SerializedAnnotationLoader(Object first, Object second, Serializable data, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.data = data;
    }

    @Override
    public final Object a() {
        switch (this.index) {
            case 0:
                ItemProvider provider = (ItemProvider)this.first;
                kt.j_2 classId = (kt.j_2)this.second;
                zr.e0_2 scope = (zr.e0_2)this.data;

                provider.b.a.h.a(classId, (ps.n0_2) scope.n);
                return null;

            default:
                // In this mode first must be a kq.a_2 and data an Object[]; other types fail with
                // ClassCastException.
                oq.c_2 locator = (kq.a_2)this.first;

                gs.c_2 classReference = zr.f0_2.a.b(Translator.class);
                // The parameters get a copy of the stored array, so the locator cannot change the
                // array this task keeps.
                mq.a_2 parameters = new mq.a_2(Arrays.copyOf((Object[]) this.data, ((Object[]) this.data).length));

                Object service = locator.b(classReference, this.second, parameters);

                return c1_2.b(service);
        }
    }
}
