package app.list.items;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import ui.layout.l1_2;

import app.util2.r0_2;

import com.allevan.lorroren.color.ColorNode;
import com.allevan.lorroren.color.ThemeColors;

import q0.p2_2;

public final class IconCardContent implements yr.q_2 {
    public final String text;

    public IconCardContent(String str) {
        this.text = str;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        b0.u_2 scope = (b0.u_2) obj;
        q0.p_2 composer = (q0.p_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        zr.m_2.e(scope, "$this$Card");
        if (composer.A(intValue & 1, (intValue & 0x11) != 16)) {
            FillElement fillSize = androidx.compose.foundation.layout.b_2.c;
            r0_2 boxPolicy = b0.l_2.d(e1.c_2.a_2.e, false);
            int hashCode = Long.hashCode(composer.u());
            p2_2 locals = composer.x();
            e1.h_2 modifier = e1.g_2.c(fillSize, composer);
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
            m8.e_2.i(boxPolicy, composer, d2.e_2.a_2.f_4);
            m8.e_2.i(locals, composer, d2.e_2.a_2.e_4);
            m8.e_2.f(composer, hashCode, d2.e_2.a_2.g);
            m8.e_2.h(composer, d2.e_2.a_2.h);
            m8.e_2.i(modifier, composer, d2.e_2.a_2.d_4);
            p1.a_2 painter = compose.Painters.rememberPainter(text, false, false, composer, 0, 14);
            e1.h_2 iconModifier = androidx.compose.foundation.layout.b_2.e(e1.h_2.a_2.n, 22);
            ColorNode iconColors = ThemeColors.INSTANCE.primary.colors.child;
            iconColors.getClass();
            Object fallback = composer.f();
            if (fallback == q0.p_2.a_2.a) {
                fallback = new app.tabbar.TabBarColorSupplier(1);
                composer.C(fallback);
            }
            n0.c0_2.a(painter, null, iconModifier, iconColors.resolveColor("icon", (yr.a_2) fallback, composer), composer, 440);
            composer.G();
        } else {
            composer.t();
        }
        return kr.f0_2.a;
    }
}
