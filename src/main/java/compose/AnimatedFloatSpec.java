/*
 * Chooses the animation spec for a float transition during composition. When the scope's b() is
 * true it returns a new a1_2; otherwise it builds a q0_2 from a keyframes builder filled by a
 * remembered function.
 */
package compose;

import u.a1_2;
import u.m1_2;
import u.q0_2;

public final class AnimatedFloatSpec implements yr.q_2
{
    @Override
    public final Object j(final Object o, final Object o2, final Object o3) {
        final m1_2.a_2 scope = (m1_2.a_2)o;
        final q0.p_2 composer = (q0.p_2)o2;
        ((Integer)o3).getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$animateFloat");
        composer.I(-1214535814);
        Object spec;
        if ((Boolean)scope.b()) {
            composer.I(-1431901035);
            composer.B();
            spec = new a1_2<>();
        }
        else {
            composer.I(-1431837206);
            // The remembered builder function is recreated only when one of the keyed values 300,
            // 0.9f or 1.1f reports a change, or when nothing is stored yet; these are the same
            // values KeyframeOrEntryFunction kind 0 writes.
            final boolean changed = composer.h(300) | composer.g(0.9f) | composer.g(1.1f);
            Object rememberedValue = composer.f();
            if (changed || rememberedValue == q0.p_2.a_2.a) {
                rememberedValue = new KeyframeOrEntryFunction(0);
                composer.C(rememberedValue);
            }
            final yr.l_2 function1 = (yr.l_2)rememberedValue;
            final q0_2.b_2 builder = new q0_2.b_2<>();
            function1.k(builder);
            spec = new q0_2<>(builder);
            composer.B();
        }
        composer.B();
        return spec;
    }
}
