/*
 * Draws a Leap button's label inside a row scope. The text comes from the screen state, its color
 * from the color node under the "text" key, and its style from the resolver under "button" with
 * the bodyM preset. When the composer check on the changed flags fails, nothing is drawn and t()
 * is called instead.
 */
package app.leap;

import com.allevan.lorroren.color.ColorNode;
import com.allevan.lorroren.textstyle.subsystem.TextStyleKey;
import com.allevan.lorroren.textstyle.subsystem.TextStyleResolver;

import app.di4.SerializerProvider;
import app.viewmodels.LeapScreenState;

import ui.layout.r1_2;

import kotlin.Unit;

import n0.w0_2;

import q0.p_2;

import styling.ColorResources;
import styling.TextStyleResources;

import yr.q_2;

import kotlin.jvm.internal.Intrinsics;

public final class LeapButton2 implements q_2 {
    public final LeapScreenState state;
    public final ColorResources.Colors colors;
    public final TextStyleResources.TextStyles textStyles;
    public LeapButton2(LeapScreenState state, ColorResources.Colors colors, TextStyleResources.TextStyles textStyles) {
        this.state = state;
        this.colors = colors;
        this.textStyles = textStyles;
    }

    @Override
    public final Object j(Object arg1, Object p2, Object p3) {
        r1_2 rowScope = (r1_2)arg1;
        p_2 composer = (p_2)p2;
        Integer changed = (Integer)p3;
        Intrinsics.checkNotNullParameter(rowScope, "$this$LeapButton");
        // Example: changed 16 gives (16 & 17) == 16, so the second argument is false; changed 0 or
        // 17 makes it true.
        if (composer.A(changed.intValue() & 1, (changed.intValue() & 17) != 16)) {
            String text = this.state.text;
            ColorNode node = this.colors.node;
            node.getClass();
            Object remembered = composer.f();
            // A new SerializerProvider of kind 1 is made and handed to C only when f() returns the
            // sentinel p_2.a_2.a; otherwise the object returned by f() is used as the color
            // fallback.
            if (remembered == p_2.a_2.a) {
                remembered = new SerializerProvider(1);
                composer.C(remembered);
            }

            long color = node.resolveColor("text", ((yr.a_2)remembered), composer);
            // The TextStyles field is used directly as the resolver; the empty key array adds no
            // keys beyond the bodyM preset.
            TextStyleResolver resolver = this.textStyles;
            resolver.getClass();
            w0_2.a(
                    text,
                    null,
                    color,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    resolver.resolve("button", TextStyleKey.Presets.bodyM, new TextStyleKey[0], composer),
                    composer,
                    0,
                    0,
                    131066);
        } else {
            composer.t();
        }

        return Unit.INSTANCE;
    }
}
