package app.list.items;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import ui.layout.d1_2;
import ui.layout.l1_2;
import ui.layout.o1_2;
import ui.layout.q1_2;
import ui.layout.v0_2;
import ui.layout.v1_2;

import app.util2.r0_2;

import com.allevan.lorroren.color.ColorNode;
import com.allevan.lorroren.color.ThemeColors;
import com.allevan.lorroren.textstyle.subsystem.TextStyleKey;
import com.allevan.lorroren.textstyle.subsystem.TextStyleNode;

import d2.e_2$a_2$a;
import d2.e_2$a_2$b;
import d2.e_2$a_2$c;
import d2.e_2$a_2$d;
import d2.e_2$a_2$e;

import java.util.ArrayList;
import java.util.Arrays;

import listmodel.ActivityItems;

import n0.w0_2;

import app.module.bindings.f2_2;

import q0.p2_2;

import w.e1_2;

public final class OutlinedCardContent implements yr.q_2 {
    public final ActivityItems.ActivityItem item;
    public final yr.l_2 onClick;

    public OutlinedCardContent(ActivityItems.ActivityItem activityItem, yr.l_2 onClick) {
        this.item = activityItem;
        this.onClick = onClick;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        b0.u_2 scope = (b0.u_2) obj;
        q0.p_2 composer = (q0.p_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        zr.m_2.e(scope, "$this$OutlinedCard");
        if (composer.A(intValue & 1, (intValue & 0x11) != 16)) {
            FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
            r0_2 boxPolicy = b0.l_2.d(e1.c_2.a_2.a, false);
            int boxHash = Long.hashCode(composer.u());
            p2_2 boxLocals = composer.x();
            e1.h_2 boxModifier = e1.g_2.c(fillWidth, composer);
            d2.e_2.l.getClass();
            e_2$a boxConstructor = d2.e_2.a_2.b_5;
            if (composer.s() == null) {
                l1_2.g();
                throw null;
            }
            composer.q();
            if (composer.l()) {
                composer.J(boxConstructor);
            } else {
                composer.z();
            }
            m8.e_2.i(boxPolicy, composer, d2.e_2.a_2.f_4);
            m8.e_2.i(boxLocals, composer, d2.e_2.a_2.e_4);
            m8.e_2.f(composer, boxHash, d2.e_2.a_2.g);
            m8.e_2.h(composer, d2.e_2.a_2.h);
            m8.e_2.i(boxModifier, composer, d2.e_2.a_2.d_4);
            ActivityItems.ActivityItem item = this.item;
            e1_2.a(compose.Painters.rememberPainter(item.image, false, false, composer, 0, 14), null, androidx.compose.foundation.layout.b_2.c, null,
                    b2.j_2.a_2.a, 0.0F, null, composer, 25016, 104);
            e1.h_2 gradientArea = androidx.compose.foundation.layout.b_2.b(fillWidth, 0.5F);
            kotlin.Pair[] stops = new kotlin.Pair[2];
            Float firstOffset = 0.0F;
            long firstColorValue = l1.t_2.g;
            l1.t_2 firstColor = new l1.t_2(firstColorValue);
            stops[0] = new kotlin.Pair<>(firstOffset, firstColor);
            Float secondOffset = 0.64F;
            long secondColorValue = l1.t_2.b(0.5F, l1.t_2.b);
            l1.t_2 secondColor = new l1.t_2(secondColorValue);
            stops[1] = new kotlin.Pair<>(secondOffset, secondColor);
            kotlin.Pair[] stopsCopy = Arrays.copyOf(stops, 2);
            // start and end offsets packed as two floats each
            long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            long end = (long) Float.floatToRawIntBits(0.0F) << 32
                    | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
            int colorCount = stopsCopy.length;
            ArrayList colors = new ArrayList<>(colorCount);
            for (int i = 0; i < colorCount; i++) {
                long colorValue = ((l1.t_2) stopsCopy[i].getSecond()).a;
                colors.add(new l1.t_2(colorValue));
            }
            int offsetCount = stopsCopy.length;
            ArrayList offsets = new ArrayList<>(offsetCount);
            for (int i = 0; i < offsetCount; i++) {
                offsets.add(Float.valueOf(((Number) stopsCopy[i].getFirst()).floatValue()));
            }
            e1.h_2 gradient = w.p_2.a(gradientArea, new l1.k0_2(colors, offsets, start, end));
            e1.d_2 bottomAlignment = e1.c_2.a_2.h;
            b0.l_2.a(b0.q_2.a.a(gradient, bottomAlignment), composer, 0);
            FillElement fillSize = androidx.compose.foundation.layout.b_2.c;
            b0.t_2 columnPolicy = b0.r_2.a(b0.c_2.c, e1.c_2.a_2.l, composer, 0);
            int columnHash = Long.hashCode(composer.u());
            p2_2 columnLocals = composer.x();
            e1.h_2 columnModifier = e1.g_2.c(fillSize, composer);
            d2.e_2.l.getClass();
            e_2$a nodeConstructor = d2.e_2.a_2.b_5;
            if (composer.s() == null) {
                l1_2.g();
                throw null;
            }
            composer.q();
            if (composer.l()) {
                composer.J(nodeConstructor);
            } else {
                composer.z();
            }
            e_2$a_2$c setMeasurePolicy = d2.e_2.a_2.f_4;
            m8.e_2.i(columnPolicy, composer, setMeasurePolicy);
            e_2$a_2$e setLocals = d2.e_2.a_2.e_4;
            m8.e_2.i(columnLocals, composer, setLocals);
            Integer columnHashKey = columnHash;
            e_2$a_2$b setHash = d2.e_2.a_2.g;
            m8.e_2.f(composer, columnHashKey, setHash);
            e_2$a_2$a applyHash = d2.e_2.a_2.h;
            m8.e_2.h(composer, applyHash);
            e_2$a_2$d setModifier = d2.e_2.a_2.d_4;
            m8.e_2.i(columnModifier, composer, setModifier);
            String actionIcon = item.actionIcon;
            Object empty = q0.p_2.a_2.a;
            e1.h_2.a_2 modifierCompanion = e1.h_2.a_2.n;
            if (actionIcon == null) {
                composer.I(-1237928313);
                composer.B();
            } else {
                composer.I(-1237928312);
                FillElement rowFill = androidx.compose.foundation.layout.b_2.a;
                q1_2 rowPolicy = o1_2.a(b0.c_2.b, e1.c_2.a_2.j, composer, 6);
                int rowHash = Long.hashCode(composer.u());
                p2_2 rowLocals = composer.x();
                e1.h_2 rowModifier = e1.g_2.c(rowFill, composer);
                if (composer.s() == null) {
                    l1_2.g();
                    throw null;
                }
                composer.q();
                if (composer.l()) {
                    composer.J(nodeConstructor);
                } else {
                    composer.z();
                }
                m8.e_2.i(rowPolicy, composer, setMeasurePolicy);
                m8.e_2.i(rowLocals, composer, setLocals);
                m8.e_2.f(composer, rowHash, setHash);
                m8.e_2.h(composer, applyHash);
                m8.e_2.i(rowModifier, composer, setModifier);
                i0.e_2 shape = i0.f_2.a;
                ColorNode buttonColors = ThemeColors.INSTANCE.primary.colors.child;
                buttonColors.getClass();
                Object backgroundFallback = composer.f();
                if (backgroundFallback == empty) {
                    backgroundFallback = new tabbar.TabBarBackgroundSupplier(1);
                    composer.C(backgroundFallback);
                }
                n0.j_2 cardColors = v1_2.b(buttonColors.resolveColor("background", (yr.a_2) backgroundFallback, composer), composer, 0);
                e1.h_2 sizedModifier = d1_2.c(androidx.compose.foundation.layout.b_2.e(modifierCompanion, 50), 8);
                boolean itemChanged = composer.k(item);
                Object buttonSemantics = composer.f();
                if (itemChanged || buttonSemantics == empty) {
                    buttonSemantics = new SemanticsHandler(item, 0);
                    composer.C(buttonSemantics);
                }
                e1.h_2 buttonModifier = k2.v_2.a(sizedModifier, false, (yr.l_2) buttonSemantics);
                n0.m_2 elevation = v1_2.c(4, 2, 60);
                yr.l_2 onClick = this.onClick;
                boolean changed = composer.H(onClick) | composer.k(item);
                Object clickAction = composer.f();
                if (changed || clickAction == empty) {
                    clickAction = new actions.ItemClickAction(1, onClick, item);
                    composer.C(clickAction);
                }
                n0.t_2.b((yr.a_2) clickAction, buttonModifier, false, shape, cardColors, elevation, null, null, y0.g_2.b(-1918967708, new IconCardContent(actionIcon), composer), composer,
                        100663296, 196);
                composer.G();
                kotlin.Unit unit = kr.f0_2.a;
                composer.B();
            }
            if (!(1.0F > 0.0)) {
                c0.a_2.a("invalid weight; must be greater than zero");
            }
            v1_2.a(new v0_2(1.0F, true), composer);
            String title = item.title;
            ColorNode labelColors = ThemeColors.INSTANCE.primary.colors;
            labelColors.getClass();
            Object labelFallback = composer.f();
            if (labelFallback == empty) {
                labelFallback = new labels.LabelColorSupplier(1);
                composer.C(labelFallback);
            }
            long labelColor = labelColors.resolveColor("label", (yr.a_2) labelFallback, composer);
            TextStyleNode textStyles = styles.TextStyles.INSTANCE.primary;
            textStyles.getClass();
            f2_2 textStyle = textStyles.resolveStyle("label", TextStyleKey.Standard.headlineL,
                    new TextStyleKey[0], composer);
            float horizontalPadding = 12;
            e1.h_2 paddedModifier = d1_2.e(modifierCompanion, horizontalPadding, 0, horizontalPadding, 8);
            Object labelSemantics = composer.f();
            if (labelSemantics == empty) {
                labelSemantics = new textsemantics.LabelSemantics(1);
                composer.C(labelSemantics);
            }
            w0_2.a(title, k2.v_2.a(paddedModifier, false, (yr.l_2) labelSemantics), labelColor, 0L, 0L, null, 0L, 2, false, 3, 0, textStyle, composer, 0, 24960,
                    110584);
            composer.G();
            composer.G();
        } else {
            composer.t();
        }
        return kr.f0_2.a;
    }
}
