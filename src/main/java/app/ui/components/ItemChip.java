/*
 * Composable card body that shows one interest's title, styled by its selection state. The text
 * color comes from the item's text color set. The text style is the resolver's selected or normal
 * entry on the headlineM base. The title is drawn with a semantics object cached for this item.
 * When the composer reports that nothing changed, the body is skipped.
 */
package app.ui.components;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import ui.layout.d1_2;

import k2.v_2;

import kotlin.Unit;

import n0.w0_2;

import app.serialization.InterestState;

import com.allevan.lorroren.color.ColorConfig;
import com.allevan.lorroren.textstyle.subsystem.StyleModifier;
import com.allevan.lorroren.textstyle.subsystem.TextStyleResolver;

import styles.TextStyles;

import yr.l_2;
import yr.q_2;

import kotlin.jvm.internal.Intrinsics;

public final class ItemChip implements q_2 {
    public final InterestState $item;
    public final ColorConfig.InterestsCard.Item $colors;
    public final TextStyles.InterestsCard.Item $textStyles;

    public ItemChip(InterestState item, ColorConfig.InterestsCard.Item colors, TextStyles.InterestsCard.Item textStyles) {
        this.$item = item;
        this.$colors = colors;
        this.$textStyles = textStyles;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        ColumnScope Card = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(Card, "$this$Card");
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            InterestState item = this.$item;
            String str = item.title;
            boolean selected = item.selected;
            ColorConfig.InterestsCard.Item colors = this.$colors;
            long textColor;
            // Color and style are each chosen inside a replace group with a separate key per
            // branch, so toggling selected switches groups. For example, selected true takes
            // selected(composer) and resolves the "selected" style.
            if (selected) {
                composer.startReplaceGroup(1793421056);
                textColor = colors.text.selected(composer);
            } else {
                composer.startReplaceGroup(1793421918);
                textColor = colors.text.normal(composer);
            }
            composer.endReplaceGroup();
            TextStyleResolver textStyles = this.$textStyles;
            TextStyle style;
            if (selected) {
                composer.startReplaceGroup(1793423808);
                textStyles.getClass();
                style = textStyles.resolveTextStyle("selected", StyleModifier.Base.headlineM,
                        new StyleModifier[0], composer);
            } else {
                composer.startReplaceGroup(1793424606);
                textStyles.getClass();
                style = textStyles.resolveTextStyle("normal", StyleModifier.Base.headlineM,
                        new StyleModifier[0], composer);
            }
            composer.endReplaceGroup();
            // The padding values 18 and 10 are fixed and do not depend on selection.
            androidx.compose.ui.Modifier padding = d1_2.d(androidx.compose.ui.Modifier.Companion, 18, 10);
            // Semantics are rebuilt from InfoCardContent.selectedSemantics on first composition or
            // when the item changes. Otherwise they are reused from the remembered slot.
            boolean changed = composer.changed(item);
            Object semantics = composer.rememberedValue();
            if (changed || semantics == Composer.Companion.getEmpty()) {
                semantics = InfoCardContent.selectedSemantics(item);
                composer.updateRememberedValue(semantics);
            }
            // The padded modifier, combined through v_2.a with the cached semantics, is passed
            // along with the title, the color and the resolved style.
            w0_2.a(str, v_2.a(padding, false, (l_2) semantics), textColor, 0L, 0L, null, 0L, 2, false, 1, 0, style, composer, 0, 24960, 110584);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
