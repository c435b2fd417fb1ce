/*
 * Modifier factory that animates a layer's scale from the boolean held in state. A remembered m1_2
 * transition follows the boolean. A float child animation runs between 1.0 for false and 0.9 for
 * true, and a graphicsLayer block copies the animated value into scaleX and scaleY. Every object
 * stored in the composer is reused across recompositions and rebuilt only when its key changes or
 * nothing is stored yet. AnimatedFloatSpec supplies the spec for each segment, so the scale moves
 * either by keyframes or by an a1_2 spec.
 */
package compose;

import f0.r1_2;

import kr.f0_2;
import kotlin.Unit;

import q0.i4_2;
import q0.x0_2;

import u.c2_2;
import u.e0_2;
import u.m1_2;
import u.q1_2;
import u.s0_2;
import u.u1_2;
import u.w1_2;

public final class ComposedStateBorder implements yr.q_2
{
    public final z.i_2 state;

    public ComposedStateBorder(final z.i_2 state) {
        this.state = state;
    }

    @Override
    public final Object j(final Object o, final Object o2, final Object o3) {
        final e1.h_2 modifier = (e1.h_2)o;
        final q0.p_2 composer = (q0.p_2)o2;
        ((Integer)o3).getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        composer.I(-1588887596);
        final Boolean boolValue = (Boolean)ne.d_2.c(state, composer).getValue();
        // A null held in state throws NullPointerException here, before the value reaches the
        // transition.
        boolValue.getClass();
        final q1_2 converter = u1_2.a;
        Object rememberedValue = composer.f();
        final Object empty = q0.p_2.a_2.a;
        // The transition is created once per slot, with the first boolean as its starting state;
        // later values reach it only through the a call below.
        if (rememberedValue == empty) {
            rememberedValue = new m1_2<>(boolValue);
            composer.C(rememberedValue);
        }
        final m1_2 transition = (m1_2)rememberedValue;
        transition.a(boolValue, composer, 48);
        final s0_2 transitionState = transition.a;
        // The disposal effect built by g0.s0_2 is remembered once and registered through x0_2.a
        // keyed on the transition.
        Object disposeEffect = composer.f();
        if (disposeEffect == empty) {
            disposeEffect = new g0.s0_2(transition, 1);
            composer.C(disposeEffect);
        }
        x0_2.a(transition, (yr.l_2)disposeEffect, composer);
        final AnimatedFloatSpec transitionSpec = new AnimatedFloatSpec();
        final w1_2 floatConverter = c2_2.a;
        final boolean seeking = transition.c();
        yr.l_2<Object, f0_2> readObserver = null;
        Object currentValue;
        // When c() is false, the current value is read once per transition instance and cached;
        // when it is true, the value is read fresh on each composition.
        if (!seeking) {
            composer.I(1666573488);
            final boolean changed = composer.H(transition);
            currentValue = composer.f();
            if (changed || currentValue == empty) {
                // The read runs with the current c1.h_2 snapshot swapped, and the finally block
                // restores the previous snapshot and observer even if getValue throws.
                final c1.h_2 current = c1.h_2.a_2.a();
                yr.l_2<Object, f0_2> observer;
                if (current != null) {
                    observer = current.e();
                }
                else {
                    observer = null;
                }
                final c1.h_2 previous = c1.h_2.a_2.b(current);
                try {
                    currentValue = transitionState.o.getValue();
                }
                finally {
                    c1.h_2.a_2.d(current, previous, observer);
                }
                composer.C(currentValue);
            }
            composer.B();
        }
        else {
            composer.I(1666827533);
            composer.B();
            currentValue = transitionState.o.getValue();
        }
        final boolean boolValue2 = (Boolean)currentValue;
        composer.I(-806749665);
        final float pressedScale = 0.9f;
        // The starting scale comes from the current state: true starts at 0.9 and false at 1.0.
        final float initialScale = boolValue2 ? 0.9f : 1.0f;
        composer.B();
        final Float initial = initialScale;
        final boolean changed2 = composer.H(transition);
        Object targetState = composer.f();
        if (changed2 || targetState == empty) {
            // The target state and the segment below are derived values that g7.f_2.e builds from
            // lambdas over the transition, cached per transition instance.
            targetState = g7.f_2.e(new PressedLambda(transition));
            composer.C(targetState);
        }
        final boolean boolValue3 = (Boolean)((i4_2)targetState).getValue();
        composer.I(-806749665);
        // The target uses the same mapping as the start: true gives pressedScale 0.9 and false
        // gives 1.0, so a change from false to true animates from 1.0 to 0.9.
        final float targetScale = !boolValue3 ? 1.0f : pressedScale;
        composer.B();
        final Float target = targetScale;
        final boolean changed3 = composer.H(transition);
        Object segment = composer.f();
        if (changed3 || segment == empty) {
            segment = g7.f_2.e(new ScaleLambda(transition));
            composer.C(segment);
        }
        final e0_2 floatSpec = (e0_2)transitionSpec.j(((i4_2)segment).getValue(), composer, 0);
        final boolean changed4 = composer.H(transition);
        Object animationState = composer.f();
        if (changed4 || animationState == empty) {
            final c1.h_2 current2 = c1.h_2.a_2.a();
            if (current2 != null) {
                readObserver = current2.e();
            }
            final c1.h_2 previous2 = c1.h_2.a_2.b(current2);
            m1_2.c_2 controller;
            try {
                // The target goes through floatConverter into a vector, and d() is called on it
                // before the child controller is built from the initial value and that vector, all
                // inside the same snapshot swap.
                final u.s_2 vector = (u.s_2)floatConverter.b().k(target);
                vector.d();
                controller = transition.new c_2<>(initial, vector);
            }
            finally {
                c1.h_2.a_2.d(current2, previous2, readObserver);
            }
            composer.C(controller);
            animationState = controller;
        }
        final m1_2.c_2 controller3 = (m1_2.c_2)animationState;
        // Passes the current initial value, target and spec to the controller on every
        // composition, so the animation follows later state changes.
        u1_2.a(transition, controller3, initial, target, floatSpec, composer, 0);
        final boolean changed5 = composer.H(transition) | composer.H(controller3);
        Object effect = composer.f();
        if (changed5 || effect == empty) {
            // The effect is rebuilt when either the transition or the controller changes, and it
            // is registered keyed on the controller.
            effect = new r1_2(1, transition, controller3);
            composer.C(effect);
        }
        x0_2.a(controller3, (yr.l_2)effect, composer);
        final boolean changed6 = composer.H(controller3);
        Object layerBlock = composer.f();
        if (changed6 || layerBlock == empty) {
            // Kind 0 reads the controller as a State and writes its float into both scale axes.
            layerBlock = new GraphicsLayerOrJsonAction(controller3, 0);
            composer.C(layerBlock);
        }
        final e1.h_2 graphicsLayer = l1.e0_2.a(modifier, (yr.l_2)layerBlock);
        composer.B();
        return graphicsLayer;
    }
}
