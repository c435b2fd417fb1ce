/*
 * Composable label of the button row that shows the section's buttonTitle. Its color comes from
 * the card palette under the text key, with a remembered TextColorDefault as the fallback. Its
 * style is the confirmButton entry on the bodyM base. When the composition is unchanged, the body
 * is skipped.
 */
package app.ui.components;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.di2.TextColorDefault;
import app.serialization.InterestsState;

import com.allevan.lorroren.color.ColorConfig;
import com.allevan.lorroren.color.ColorResolver;
import com.allevan.lorroren.textstyle.subsystem.StyleModifier;
import com.allevan.lorroren.textstyle.subsystem.TextStyleResolver;

import n0.w0_2;

import styles.TextStyles;

import yr.q_2;

import kotlin.jvm.internal.Intrinsics;

public final class LeapButtonLabel implements q_2 {
    public final InterestsState $tags;
    public final ColorConfig.InterestsCard $colors;
    public final TextStyles.InterestsCard $textStyles;

    public LeapButtonLabel(InterestsState tags, ColorConfig.InterestsCard colors, TextStyles.InterestsCard textStyles) {
        this.$tags = tags;
        this.$colors = colors;
        this.$textStyles = textStyles;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        RowScope LeapButton = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(LeapButton, "$this$LeapButton");
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            String str = this.$tags.buttonTitle;
            ColorResolver palette = this.$colors.palette;
            // Calling getClass on palette, and later on textStyles, makes a null resolver fail
            // with NullPointerException before it is used.
            palette.getClass();
            // The fallback is stored in the composer slot on first composition and reused
            // afterwards, so a new default object is not built on each recomposition.
            Object defaultColor = composer.rememberedValue();
            if (defaultColor == Composer.Companion.getEmpty()) {
                defaultColor = new TextColorDefault(2);
                composer.updateRememberedValue(defaultColor);
            }
            long textColor = palette.resolveColor("text", (yr.a_2) defaultColor, composer);
            TextStyleResolver textStyles = this.$textStyles;
            textStyles.getClass();
            // Only the text, color and style are supplied; the other parameters stay at the zero
            // or null values passed here.
            w0_2.a(str, null, textColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                    textStyles.resolveTextStyle("confirmButton", StyleModifier.Base.bodyM, new StyleModifier[0], composer),
                    composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
