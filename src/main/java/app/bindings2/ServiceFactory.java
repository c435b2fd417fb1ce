/*
 * Zero-argument factory whose result depends on $r8$classId. Case 0 returns null. Case 1 returns a
 * new y2.f_2 built with 0. Case 2 returns an ov.f_2 wrapping v1_2.a, and case 3 an o0_2 wrapping
 * the Content serializer. Any other id returns the static value z0.a_2.a. Cases 1 to 3 create a
 * new object on each call, while the default hands back that same static value every time.
 */
package app.bindings2;

import com.allevan.core.content.manager.ConcreteContentHistory;
import com.allevan.core.content.manager.Content;
import com.allevan.event.performers.Performer;

import kotlin.jvm.functions.Function0;

import ov.o0_2;
import ov.v1_2;

import q0.j4_2;

public final class ServiceFactory implements Function0 {
    public final int $r8$classId;

    public ServiceFactory(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                j4_2 local = ScrollResult.localRegistry;
                return null;
            case 1:
                return new y2.f_2(0);
            case 2:
                Performer.Companion companion = Performer.Companion;
                return new ov.f_2<>(v1_2.a);
            case 3:
                ConcreteContentHistory.PersistedData.Companion companion2 = ConcreteContentHistory.PersistedData.Companion;
                return new o0_2<>(Content.$serializer.INSTANCE);
            default:
                j4_2 local2 = z0.b_2.a;
                return z0.a_2.a;
        }
    }
}
