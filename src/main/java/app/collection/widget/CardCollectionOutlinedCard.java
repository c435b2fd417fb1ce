/*
 * Draws the body of one outlined collection card inside a full-size top-start box. The item's
 * style type chooses between a cropped full-bleed image and a 60 by 60 icon box that layers two
 * canvases under a tinted 40 by 40 image. When the item has a label, a gradient box and a
 * caption-styled label are drawn at the bottom of the card. Remembered drawers and color fallbacks
 * are created on first composition and reused afterwards. Every replace group and node opened here
 * is closed on every path that does not throw.
 */
package app.collection.widget;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.carousel.CanvasDrawer;
import app.carousel.CarouselDrawer;

import ui.layout.d1_2;


import colors.DefaultColorProvider;

import com.allevan.lorroren.color.ColorPalette;
import com.allevan.lorroren.color.ColorNode;
import com.allevan.lorroren.textstyle.subsystem.TextStyleToken;
import com.allevan.lorroren.widgets.initializer.CardCollectionWidgetParameters;

import i1.k_2;

import k2.v_2;

import kotlin.Unit;

import n0.w0_2;





import kotlin.jvm.internal.Intrinsics;

public final class CardCollectionOutlinedCard implements yr.q_2 {
    public final CardCollectionWidgetParameters.Item parameters;
    public final Painter imageLoader;
    public final ColorPalette.Widgets.CardColors colors;

    public CardCollectionOutlinedCard(CardCollectionWidgetParameters.Item cardCollectionItem, Painter imageLoader, ColorPalette.Widgets.CardColors cardColors) {
        this.parameters = cardCollectionItem;
        this.imageLoader = imageLoader;
        this.colors = cardColors;
    }

    @Override
    public final Object j(Object receiver, Object argument, Object third) {
        ColumnScope outlinedCard = (ColumnScope) receiver;
        Composer composer = (Composer) argument;
        int changed = ((Integer) third).intValue();
        Intrinsics.checkNotNullParameter(outlinedCard, "$this$OutlinedCard");
        // The first argument is false only when bit 16 is set and bit 1 is clear. For example,
        // changed 16 gives 16 != 16, which is false, so the work may be skipped. Changed 17 or 0
        // gives true.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            Modifier fillElement = androidx.compose.foundation.layout.b_2.c;
            Alignment alignment = Alignment.Companion.getTopStart();
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, fillElement);
            ComposeUiNode.Companion.getClass();
            // The same factory creates both the outer box node and the inner icon box node.
            kotlin.jvm.functions.Function0<Object> nodeFactory = d2.e_2.a_2.b_5;
            // A node is emitted only when composer.getApplier() is non-null. Otherwise this path throws
            // before any node is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // createNode runs only while the composer is inserting. On later passes the existing
            // node is reused through useNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            m8.e_2.i(measurePolicy, composer, d2.e_2.a_2.f_4);
            m8.e_2.i(localMap, composer, d2.e_2.a_2.e_4);
            m8.e_2.f(composer, keyHash, d2.e_2.a_2.g);
            m8.e_2.i(materializedModifier, composer, d2.e_2.a_2.d_4);
            CardCollectionWidgetParameters.Item item = this.parameters;
            CardCollectionWidgetParameters.Style style = item.getStyle();
            String imageDescription = item.getAccessibilityLabel();
            // Ordinal 0 shows a cropped image that fills the card. Ordinal 1 builds the icon box.
            // Any other ordinal opens and closes an empty group, then throws
            // NoWhenBranchMatchedException.
            int ordinal = style.getType().ordinal();
            Painter imageLoader = this.imageLoader;
            ColorPalette.Widgets.CardColors cardColors = this.colors;
            Object emptySlot = Composer.Companion.getEmpty();
            Modifier.Companion baseModifier = Modifier.Companion;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // Closing the group before the throw leaves the group stack balanced.
                    composer.startReplaceGroup(2074393488);
                    composer.endReplaceGroup();
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(-117875450);
                Modifier paddedModifier = d1_2.d(baseModifier, 18, 24);
                // boxSize is passed for both dimensions, so the icon box is 60 by 60, aligned
                // top-center within paddedModifier.
                float boxSize = 60;
                Modifier iconBoxModifier = boxScope.align(androidx.compose.foundation.layout.b_2.f(paddedModifier, boxSize, boxSize), Alignment.Companion.getTopCenter());
                MeasurePolicy innerMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                int innerKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier innerMaterializedModifier = ComposedModifierKt.materializeModifier(composer, iconBoxModifier);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                m8.e_2.i(innerMeasurePolicy, composer, d2.e_2.a_2.f_4);
                m8.e_2.i(innerLocalMap, composer, d2.e_2.a_2.e_4);
                m8.e_2.f(composer, innerKeyHash, d2.e_2.a_2.g);
                m8.e_2.i(innerMaterializedModifier, composer, d2.e_2.a_2.d_4);
                Alignment center = Alignment.Companion.getCenter();
                Modifier backgroundModifier = boxScope.align(fillElement, center);
                // A remembered slot is only filled when it still holds the empty marker, which
                // happens on first composition. The slots are read by position, so the canvas
                // drawer, carousel drawer and image color fallback must be requested in this same
                // order on every pass.
                Object canvasDrawer = composer.rememberedValue();
                if (canvasDrawer == emptySlot) {
                    canvasDrawer = new CanvasDrawer(1);
                    composer.updateRememberedValue(canvasDrawer);
                }
                // The first canvas covers the whole icon box. The second canvas is centered over
                // it with an inset of 2, so it draws in front of the first.
                CanvasKt.Canvas(backgroundModifier, (kotlin.jvm.functions.Function1) canvasDrawer, composer, 48);
                float inset = 2;
                Modifier foregroundModifier = boxScope.align(d1_2.d(fillElement, inset, inset), center);
                Object carouselDrawer = composer.rememberedValue();
                if (carouselDrawer == emptySlot) {
                    carouselDrawer = new CarouselDrawer(2);
                    composer.updateRememberedValue(carouselDrawer);
                }
                CanvasKt.Canvas(foregroundModifier, (yr.l_2) carouselDrawer, composer, 48);
                ColorNode rootColors = cardColors.root;
                Object imageColorFallback = composer.rememberedValue();
                if (imageColorFallback == emptySlot) {
                    imageColorFallback = new DefaultColorProvider(2);
                    composer.updateRememberedValue(imageColorFallback);
                }
                // The image tint comes from the root colors under the key "image", with the
                // remembered provider used as the fallback.
                long imageColor = rootColors.resolveColor("image", (yr.a_2) imageColorFallback, composer);
                androidx.compose.ui.graphics.ColorFilter colorFilter = drawing.DrawScopes.tint(imageColor);
                float imageSize = 40;
                // The 40 by 40 image is centered in the 60 by 60 box, leaving 10 on each side, and
                // it is tinted with the resolved color.
                ImageKt.Image(imageLoader, imageDescription, boxScope.align(androidx.compose.foundation.layout.b_2.f(baseModifier, imageSize, imageSize), center), null, null, 0.0F, colorFilter, composer, 8, 56);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-118286169);
                // In this branch the image gets the Crop content scale and no color filter, unlike
                // the icon branch.
                ImageKt.Image(imageLoader, imageDescription, androidx.compose.foundation.layout.b_2.a, null, ContentScale.Companion.getCrop(), 0.0F, null, composer, 24968, 104);
                composer.endReplaceGroup();
            }
            String label = item.getLabel();
            // A null label still opens a group, with a key that differs by one from the non-null
            // case. The shared endReplaceGroup further down closes whichever group was opened.
            if (label == null) {
                composer.startReplaceGroup(-116401866);
            } else {
                composer.startReplaceGroup(-116401865);
                // The gradient box is aligned bottom-center, and the fraction 0.45 is passed for
                // its size.
                Modifier gradientModifier = boxScope.align(androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.b_2.a, 0.45F), Alignment.Companion.getBottomCenter());
                Object gradientDrawer = composer.rememberedValue();
                if (gradientDrawer == emptySlot) {
                    gradientDrawer = new CardGradientDrawer();
                    composer.updateRememberedValue(gradientDrawer);
                }
                BoxKt.Box(k_2.b(gradientModifier, (yr.l_2) gradientDrawer), composer, 0);
                Object labelColorFallback = composer.rememberedValue();
                if (labelColorFallback == emptySlot) {
                    labelColorFallback = new labels.LabelColorSupplier(1);
                    composer.updateRememberedValue(labelColorFallback);
                }
                // The label color is resolved from the card colors themselves, not from root as
                // the image tint was, under the key "label".
                long labelColor = cardColors.resolveColor("label", (yr.a_2) labelColorFallback, composer);
                textstyles.TextStyles.Node textStyles = textstyles.TextStyles.INSTANCE.getWidget();
                // The widget text styles give the "label" style, based on captionS with no extra
                // tokens.
                TextStyle textStyle = textStyles.style("label", TextStyleToken.Base.captionS, new TextStyleToken[0], composer);
                Modifier labelModifier = d1_2.d(boxScope.align(baseModifier, Alignment.Companion.getBottomStart()), 9, 10);
                Object labelSemantics = composer.rememberedValue();
                if (labelSemantics == emptySlot) {
                    labelSemantics = new textsemantics.LabelSemantics(1);
                    composer.updateRememberedValue(labelSemantics);
                }
                w0_2.a(label, v_2.a(labelModifier, false, (yr.l_2) labelSemantics), labelColor, 0L, 0L, null, 0L, 2, false, 3, 0, textStyle, composer, 0, 24960, 110584);
            }
            // This closes the label group from either branch above.
            composer.endReplaceGroup();
            // This closes the outer box node started before the style branch.
            composer.endNode();
        } else {
            // When execution is not needed, the composer skips to the group end and nothing is
            // emitted.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
