package app.collection.widget;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import app.carousel.CanvasDrawer;
import app.carousel.CarouselDrawer;
import app.carousel.CarouselTextLambda;
import app.data.registry.ConstantProvider;

import ui.layout.d1_2;
import ui.layout.l1_2;
import ui.layout.l_2;
import ui.layout.u_2;

import app.util2.r0_2;

import colors.DefaultColorProvider;

import com.google.android.gms.internal.measurement.nr_2;
import com.allevan.lorroren.color.ColorPalette;
import com.allevan.lorroren.color.ColorResolver;
import com.allevan.lorroren.textstyle.subsystem.TextStyleResolver;
import com.allevan.lorroren.textstyle.subsystem.TextStyleToken;
import com.allevan.lorroren.widgets.initializer.CardCollectionWidgetParameters;

import i1.k_2;

import k2.v_2;

import kr.f0_2;

import n0.w0_2;

import app.module.bindings.f2_2;

import q0.p2_2;
import q0.p_2;

import theme.AppTheme;

import w.e1_2;

import zr.m_2;

/**
 * Draws one card inside an outlined card. The style type picks between a full-size image (ordinal
 * 0) and a centred, tinted icon (ordinal 1). A label with a gradient scrim is added when one is
 * present.
 */
public final class CardCollectionOutlinedCard implements yr.q_2 {
    public final CardCollectionItem parameters;
    public final p1.a_2 imageLoader;
    public final ColorPalette.Widgets.CardColors colors;

    public CardCollectionOutlinedCard(CardCollectionItem cardCollectionItem, p1.a_2 imageLoader, ColorPalette.Widgets.CardColors cardColors) {
        this.parameters = cardCollectionItem;
        this.imageLoader = imageLoader;
        this.colors = cardColors;
    }

    @Override
    public final Object j(Object receiver, Object argument, Object third) {
        u_2 outlinedCard = (u_2) receiver;
        p_2 composer = (p_2) argument;
        int changed = ((Integer) third).intValue();
        m_2.e(outlinedCard, "$this$OutlinedCard");
        // Body runs unless bit 0 is clear and (changed & 17) is 16. A skipped call goes to
        // composer.t().
        if (composer.A(changed & 1, (changed & 17) != 16)) {
            FillElement fillElement = androidx.compose.foundation.layout.b_2.c;
            e1.d_2 alignment = e1.c_2.a_2.a;
            r0_2 measurePolicy = l_2.d(alignment, false);
            int keyHash = Long.hashCode(composer.u());
            p2_2 localMap = composer.x();
            e1.h_2 materializedModifier = e1.g_2.c(fillElement, composer);
            d2.e_2.l.getClass();
            e_2$a nodeFactory = d2.e_2.a_2.b_5;
            // A node is emitted only when composer.s() is non-null. Otherwise this path throws
            // before any node is started.
            if (composer.s() == null) {
                l1_2.g();
                throw null;
            }
            composer.q();
            // A new node comes from nodeFactory only in the l() case. Otherwise z() is called
            // instead.
            if (composer.l()) {
                composer.J(nodeFactory);
            } else {
                composer.z();
            }
            // The measure policy, local map, key hash and modifier are written in this fixed
            // order, and the same order is used for the inner icon box.
            m8.e_2.i(measurePolicy, composer, d2.e_2.a_2.f_4);
            m8.e_2.i(localMap, composer, d2.e_2.a_2.e_4);
            m8.e_2.f(composer, keyHash, d2.e_2.a_2.g);
            m8.e_2.h(composer, d2.e_2.a_2.h);
            m8.e_2.i(materializedModifier, composer, d2.e_2.a_2.d_4);
            CardCollectionItem item = this.parameters;
            CardCollectionWidgetParameters.Style style = item.style;
            String imageDescription = item.imageDescription;
            int ordinal = style.type.ordinal();
            p1.a_2 imageLoader = this.imageLoader;
            ColorPalette.Widgets.CardColors cardColors = this.colors;
            Object emptySlot = q0.p_2.a_2.a;
            e1.h_2.a_2 baseModifier = e1.h_2.a_2.n;
            b0.q_2 boxScope = b0.q_2.a;
            // Any style ordinal other than 0 or 1 closes its group and then throws. The group is
            // closed before the throw so that the opens and closes stay paired.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    composer.I(2074393488);
                    composer.B();
                    throw new kr.m_2();
                }
                composer.I(-117875450);
                // The icon box is 60x60 and sits after padding of 18 and 24. The image inside is
                // 40x40, centred, which leaves 10 on each side.
                e1.h_2 paddedModifier = d1_2.d(baseModifier, 18, 24);
                float boxSize = 60;
                e1.h_2 iconBoxModifier = boxScope.a(androidx.compose.foundation.layout.b_2.f(paddedModifier, boxSize, boxSize), e1.c_2.a_2.b);
                r0_2 innerMeasurePolicy = l_2.d(alignment, false);
                int innerKeyHash = Long.hashCode(composer.u());
                p2_2 innerLocalMap = composer.x();
                e1.h_2 innerMaterializedModifier = e1.g_2.c(iconBoxModifier, composer);
                if (composer.s() == null) {
                    l1_2.g();
                    throw null;
                }
                composer.q();
                if (composer.l()) {
                    composer.J(nodeFactory);
                } else {
                    composer.z();
                }
                m8.e_2.i(innerMeasurePolicy, composer, d2.e_2.a_2.f_4);
                m8.e_2.i(innerLocalMap, composer, d2.e_2.a_2.e_4);
                m8.e_2.f(composer, innerKeyHash, d2.e_2.a_2.g);
                m8.e_2.h(composer, d2.e_2.a_2.h);
                m8.e_2.i(innerMaterializedModifier, composer, d2.e_2.a_2.d_4);
                e1.d_2 center = e1.c_2.a_2.e;
                e1.h_2 backgroundModifier = boxScope.a(fillElement, center);
                // Each drawer and fallback is read from the composer slot. It is created and
                // stored only when the slot holds the empty marker, so one instance is reused
                // across recompositions.
                Object canvasDrawer = composer.f();
                if (canvasDrawer == emptySlot) {
                    canvasDrawer = new CanvasDrawer(1);
                    composer.C(canvasDrawer);
                }
                // The background drawer fills the box. The second drawer is inset by 2, which
                // leaves a 2-unit rim of the background visible.
                nr_2.a(backgroundModifier, (yr.l_2) canvasDrawer, composer, 48);
                float inset = 2;
                e1.h_2 foregroundModifier = boxScope.a(d1_2.d(fillElement, inset, inset), center);
                Object carouselDrawer = composer.f();
                if (carouselDrawer == emptySlot) {
                    carouselDrawer = new CarouselDrawer(2);
                    composer.C(carouselDrawer);
                }
                nr_2.a(foregroundModifier, (yr.l_2) carouselDrawer, composer, 48);
                ColorResolver rootColors = cardColors.root;
                Object imageColorFallback = composer.f();
                if (imageColorFallback == emptySlot) {
                    imageColorFallback = new DefaultColorProvider(2);
                    composer.C(imageColorFallback);
                }
                // The image tint comes from the root colours under the key "image". The stored
                // DefaultColorProvider supplies the value when no colour is configured.
                long imageColor = rootColors.resolveColor("image", (yr.a_2) imageColorFallback, composer);
                l1.o_2 colorFilter = new l1.o_2(5, imageColor);
                float imageSize = 40;
                e1_2.a(imageLoader, imageDescription, boxScope.a(androidx.compose.foundation.layout.b_2.f(baseModifier, imageSize, imageSize), center), null, null, 0.0F, colorFilter, composer, 8, 56);
                // G() ends the inner icon node and B() closes the -117875450 group, in that order.
                composer.G();
                composer.B();
            } else {
                composer.I(-118286169);
                e1_2.a(imageLoader, imageDescription, androidx.compose.foundation.layout.b_2.a, null, b2.j_2.a_2.a, 0.0F, null, composer, 24968, 104);
                composer.B();
            }
            String label = item.label;
            // A null label still opens a group, but with a different key. The single B() after
            // this branch therefore closes either group.
            if (label == null) {
                composer.I(-116401866);
            } else {
                composer.I(-116401865);
                // The gradient scrim covers a 0.45 fraction of the card and is drawn before the
                // text so that the text sits on top.
                e1.h_2 gradientModifier = boxScope.a(androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.b_2.a, 0.45F), e1.c_2.a_2.h);
                Object gradientDrawer = composer.f();
                if (gradientDrawer == emptySlot) {
                    gradientDrawer = new CardGradientDrawer();
                    composer.C(gradientDrawer);
                }
                l_2.a(k_2.b(gradientModifier, (yr.l_2) gradientDrawer), composer, 0);
                Object labelColorFallback = composer.f();
                if (labelColorFallback == emptySlot) {
                    labelColorFallback = new ConstantProvider(2);
                    composer.C(labelColorFallback);
                }
                // The label colour comes from the card colours under the key "label". The stored
                // ConstantProvider supplies the value when no colour is configured.
                long labelColor = cardColors.resolveColor("label", (yr.a_2) labelColorFallback, composer);
                TextStyleResolver textStyles = AppTheme.current.textStyles;
                f2_2 textStyle = textStyles.resolveTextStyle("label", TextStyleToken.Base.captionS, new TextStyleToken[0], composer);
                // The label is offset by padding of 9 and 10 from its aligned corner.
                e1.h_2 labelModifier = d1_2.d(boxScope.a(baseModifier, e1.c_2.a_2.g), 9, 10);
                Object labelSemantics = composer.f();
                if (labelSemantics == emptySlot) {
                    labelSemantics = new CarouselTextLambda(2);
                    composer.C(labelSemantics);
                }
                w0_2.a(label, v_2.a(labelModifier, false, (yr.l_2) labelSemantics), labelColor, 0L, 0L, null, 0L, 2, false, 3, 0, textStyle, composer, 0, 24960, 110584);
            }
            composer.B();
            // G() ends the outer card node that was opened before the style branch.
            composer.G();
        } else {
            composer.t();
        }
        return f0_2.a;
    }
}
