/*
 * Fills a card's column scope with a single centred icon. j emits one Box node with centre
 * alignment, then draws a painter looked up from the stored text, tinted with the primary theme's
 * child icon colour. The node follows the usual sequence: start a reusable node, create or reuse
 * it, set measure policy, composition locals, key hash and modifier, draw the child, then end the
 * node.
 */
package app.list.items;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.allevan.lorroren.color.ColorNode;
import com.allevan.lorroren.color.ThemeColors;

public final class IconCardContent implements yr.q_2 {
    public final String text;

    public IconCardContent(String str) {
        this.text = str;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Card");
        // The body is skipped only when intValue & 0x11 equals 16 and the composer permits
        // skipping. For example, intValue 16 makes the first argument false, while 17 or 0 make it
        // true and the icon is emitted.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            Modifier fillSize = androidx.compose.foundation.layout.b_2.c;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillSize);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0<Object> nodeConstructor = d2.e_2.a_2.b_5;
            // Composition cannot continue without an applier, so this branch never reaches
            // startReusableNode.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a fresh node is built from the constructor. On recomposition the
            // existing node is reused, and the setters below write only values that differ.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            m8.e_2.i(boxPolicy, composer, d2.e_2.a_2.f_4);
            m8.e_2.i(locals, composer, d2.e_2.a_2.e_4);
            m8.e_2.f(composer, hashCode, d2.e_2.a_2.g);
            m8.e_2.i(modifier, composer, d2.e_2.a_2.d_4);
            Painter painter = app.review.IconPainters.INSTANCE.painter(text, false, false, composer, 0, 14);
            Modifier iconModifier = androidx.compose.foundation.layout.b_2.e(Modifier.Companion, 22);
            ColorNode iconColors = ThemeColors.INSTANCE.primary.colors.child;
            iconColors.getClass();
            // The fallback colour supplier is created once and kept in the remembered slot, so
            // resolveColor gets the same instance on every recomposition.
            Object fallback = composer.rememberedValue();
            if (fallback == Composer.Companion.getEmpty()) {
                fallback = new app.tabbar.TabBarColorSupplier(1);
                composer.updateRememberedValue(fallback);
            }
            n0.c0_2.a(painter, null, iconModifier, iconColors.resolveColor("icon", (yr.a_2) fallback, composer), composer, 440);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
