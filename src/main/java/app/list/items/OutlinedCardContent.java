/*
 * Composes the inside of an outlined activity card. An outer Box stacks a cropped cover image, a
 * gradient box aligned to the bottom centre, and a Column. The Column holds an optional action
 * button row, a weighted spacer and the item title. Remembered slots keep colour suppliers,
 * semantics handlers and the click action across recompositions; the button semantics and click
 * action are rebuilt when the item or onClick changes. Nodes are opened with startReusableNode and
 * closed with endNode in strict nesting, so closing order must mirror opening order.
 */
package app.list.items;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import ui.layout.d1_2;
import ui.layout.o1_2;
import ui.layout.v0_2;
import ui.layout.v1_2;

import com.allevan.lorroren.color.ColorNode;
import com.allevan.lorroren.color.ThemeColors;
import com.allevan.lorroren.textstyle.subsystem.TextStyleKey;
import com.allevan.lorroren.textstyle.subsystem.TextStyleNode;

import java.util.ArrayList;
import java.util.Arrays;

import listmodel.ActivityItems;

import n0.w0_2;

public final class OutlinedCardContent implements yr.q_2 {
    public final ActivityItems.ActivityItem item;
    public final yr.l_2 onClick;

    public OutlinedCardContent(ActivityItems.ActivityItem activityItem, yr.l_2 onClick) {
        this.item = activityItem;
        this.onClick = onClick;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$OutlinedCard");
        // The card body is skipped only when intValue & 0x11 equals 16, meaning bit 4 is set and
        // bit 0 is clear, and the composer permits skipping.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            Modifier fillWidth = androidx.compose.foundation.layout.b_2.a;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0<Object> boxConstructor = d2.e_2.a_2.b_5;
            // Without an applier, composition stops here before the outer Box node is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing Box node
            // is reused and its properties are updated.
            if (composer.getInserting()) {
                composer.createNode(boxConstructor);
            } else {
                composer.useNode();
            }
            m8.e_2.i(boxPolicy, composer, d2.e_2.a_2.f_4);
            m8.e_2.i(boxLocals, composer, d2.e_2.a_2.e_4);
            m8.e_2.f(composer, boxHash, d2.e_2.a_2.g);
            m8.e_2.i(boxModifier, composer, d2.e_2.a_2.d_4);
            ActivityItems.ActivityItem item = this.item;
            // The cover painter comes from item.image. ContentScale.Crop scales it to cover the
            // bounds, keeping its aspect ratio and clipping the overflow.
            ImageKt.Image(app.review.IconPainters.INSTANCE.painter(item.image, false, false, composer, 0, 14), null, androidx.compose.foundation.layout.b_2.c, null,
                    ContentScale.Companion.getCrop(), 0.0F, null, composer, 25016, 104);
            Modifier gradientArea = androidx.compose.foundation.layout.b_2.b(fillWidth, 0.5F);
            // The two gradient stops are built as offset and colour pairs, at offsets 0 and 0.64.
            // The loops below split them into parallel colour and offset lists.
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
            // end packs x = 0 in the high 32 bits and y = positive infinity in the low 32 bits. An
            // infinite coordinate stretches the gradient to the far edge of the drawing area, so
            // it runs from top to bottom.
            long end = (long) Float.floatToRawIntBits(0.0F) << 32
                    | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
            // Colours and offsets are copied from the pairs in the same order, so index i of each
            // list describes the same stop. Both lists hold the stop count, here 2.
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
            // The gradient is painted on the gradient area with a rectangle shape and alpha 1.0.
            Modifier gradient = BackgroundKt.background(gradientArea, new l1.k0_2(colors, offsets, start, end), RectangleShapeKt.getRectangleShape(), 1.0F);
            Alignment bottomAlignment = Alignment.Companion.getBottomCenter();
            // This box comes after the image inside the outer Box, so it is drawn over the image,
            // anchored at the bottom centre.
            BoxKt.Box(BoxScopeInstance.INSTANCE.align(gradient, bottomAlignment), composer, 0);
            Modifier fillSize = androidx.compose.foundation.layout.b_2.c;
            // The Column uses top arrangement and start alignment. It lays out, in order, the
            // action row, the spacer and the title.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillSize);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0<Object> nodeConstructor = d2.e_2.a_2.b_5;
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> setMeasurePolicy = d2.e_2.a_2.f_4;
            m8.e_2.i(columnPolicy, composer, setMeasurePolicy);
            kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> setLocals = d2.e_2.a_2.e_4;
            m8.e_2.i(columnLocals, composer, setLocals);
            Integer columnHashKey = columnHash;
            kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> setHash = d2.e_2.a_2.g;
            m8.e_2.f(composer, columnHashKey, setHash);
            kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> setModifier = d2.e_2.a_2.d_4;
            m8.e_2.i(columnModifier, composer, setModifier);
            String actionIcon = item.actionIcon;
            Object empty = Composer.Companion.getEmpty();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // A null actionIcon still opens and closes an empty replace group, using a key
            // distinct from the non-null branch. This lets the composer tell the two shapes apart
            // when actionIcon switches between null and set.
            if (actionIcon == null) {
                composer.startReplaceGroup(-1237928313);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1237928312);
                Modifier rowFill = androidx.compose.foundation.layout.b_2.a;
                // End arrangement pushes the action button to the trailing edge of the row, at the
                // top of the column.
                MeasurePolicy rowPolicy = o1_2.a(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getTop(), composer, 6);
                int rowHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowFill);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                m8.e_2.i(rowPolicy, composer, setMeasurePolicy);
                m8.e_2.i(rowLocals, composer, setLocals);
                m8.e_2.f(composer, rowHash, setHash);
                m8.e_2.i(rowModifier, composer, setModifier);
                RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
                ColorNode buttonColors = ThemeColors.INSTANCE.primary.colors.child;
                buttonColors.getClass();
                Object backgroundFallback = composer.rememberedValue();
                // The background colour supplier is created only on first composition, while the
                // remembered slot is still empty.
                if (backgroundFallback == empty) {
                    backgroundFallback = new tabbar.TabBarBackgroundSupplier(1);
                    composer.updateRememberedValue(backgroundFallback);
                }
                CardColors cardColors = v1_2.b(buttonColors.resolveColor("background", (yr.a_2) backgroundFallback, composer), composer, 0);
                Modifier sizedModifier = d1_2.c(androidx.compose.foundation.layout.b_2.e(modifierCompanion, 50), 8);
                // A changed item forces a fresh SemanticsHandler carrying the new action
                // description. On first composition the slot is empty, so one is created as well.
                boolean itemChanged = composer.changed(item);
                Object buttonSemantics = composer.rememberedValue();
                if (itemChanged || buttonSemantics == empty) {
                    buttonSemantics = new SemanticsHandler(item, 0);
                    composer.updateRememberedValue(buttonSemantics);
                }
                Modifier buttonModifier = k2.v_2.a(sizedModifier, false, (yr.l_2) buttonSemantics);
                CardElevation elevation = v1_2.c(4, 2, 60, composer, 0);
                yr.l_2 onClick = this.onClick;
                // The non-short-circuit OR evaluates both checks every time. Each check reads and
                // updates its own slot, so skipping one would misalign later comparisons.
                boolean changed = composer.changedInstance(onClick) | composer.changed(item);
                Object clickAction = composer.rememberedValue();
                if (changed || clickAction == empty) {
                    // The click action is rebuilt when either the onClick instance or the item
                    // changes, so a click always pairs the current callback with the current item.
                    clickAction = new actions.ItemClickAction(1, onClick, item);
                    composer.updateRememberedValue(clickAction);
                }
                // The card's content is an IconCardContent holding actionIcon, passed through
                // y0.g_2.b with a fixed integer key.
                CardKt.Card((yr.a_2) clickAction, buttonModifier, false, shape, cardColors, elevation, null, null, (kotlin.jvm.functions.Function3) y0.g_2.b(-1918967708, new IconCardContent(actionIcon), composer), composer,
                        100663296, 196);
                // This closes the row node opened inside the branch, before its replace group
                // ends.
                composer.endNode();
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                composer.endReplaceGroup();
            }
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight of 1.0 in a Column takes the remaining height, so the spacer pushes the
            // title to the bottom edge of the column.
            SpacerKt.Spacer(new v0_2(1.0F, true), composer, 0);
            String title = item.title;
            ColorNode labelColors = ThemeColors.INSTANCE.primary.colors;
            labelColors.getClass();
            Object labelFallback = composer.rememberedValue();
            // The label colour supplier is created once and reused on later recompositions.
            if (labelFallback == empty) {
                labelFallback = new labels.LabelColorSupplier(1);
                composer.updateRememberedValue(labelFallback);
            }
            long labelColor = labelColors.resolveColor("label", (yr.a_2) labelFallback, composer);
            TextStyleNode textStyles = styles.TextStyles.INSTANCE.primary;
            textStyles.getClass();
            // The title style resolves the label key from the primary text styles, falling back to
            // headlineL, with no extra keys.
            TextStyle textStyle = textStyles.resolveStyle("label", TextStyleKey.Standard.headlineL,
                    new TextStyleKey[0], composer);
            float horizontalPadding = 12;
            Modifier paddedModifier = d1_2.e(modifierCompanion, horizontalPadding, 0, horizontalPadding, 8);
            Object labelSemantics = composer.rememberedValue();
            // The label semantics handler depends on nothing from the item, so it is created once
            // and never replaced.
            if (labelSemantics == empty) {
                labelSemantics = new textsemantics.LabelSemantics(1);
                composer.updateRememberedValue(labelSemantics);
            }
            w0_2.a(title, k2.v_2.a(paddedModifier, false, (yr.l_2) labelSemantics), labelColor, 0L, 0L, null, 0L, 2, false, 3, 0, textStyle, composer, 0, 24960,
                    110584);
            // The first endNode closes the Column and the second closes the outer Box, the reverse
            // of their opening order.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
