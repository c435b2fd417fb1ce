/*
 * Composable body of a card that stacks an optional step indicator and a button, top to bottom and
 * start-aligned. The indicator uses the card's indicator colors. The button takes its background
 * from the card palette and its label from LeapButtonLabel, which receives the same tags, colors
 * and text styles. Clicking the button runs the stored onClick callback. When the composer reports
 * that nothing changed, the whole body is skipped.
 */
package app.ui.components;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import ui.layout.d1_2;

import kotlin.Unit;


import app.di2.BackgroundColorDefault;
import app.onboarding.di.OnboardingProgress;
import app.serialization.InterestsState;
import app.ui.draw.LeapButtons;
import app.ui.draw.StepIndicators;

import com.allevan.lorroren.color.ColorConfig;
import com.allevan.lorroren.color.ColorResolver;

import styles.TextStyles;

import yr.q_2;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityCard implements q_2 {
    public final OnboardingProgress $progress;
    public final ColorConfig.InterestsCard $colors;
    public final yr.a_2 $onClick;
    public final InterestsState $tags;
    public final TextStyles.InterestsCard $textStyles;

    public ActivityCard(OnboardingProgress progress, ColorConfig.InterestsCard colors, yr.a_2 onClick, InterestsState tags, TextStyles.InterestsCard textStyles) {
        this.$progress = progress;
        this.$colors = colors;
        this.$onClick = onClick;
        this.$tags = tags;
        this.$textStyles = textStyles;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        ColumnScope Card = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(Card, "$this$Card");
        // The low bits of intValue carry change flags. When intValue & 17 equals 16 (for example
        // 16 or 18), the first argument is false and the composer may skip, keeping the previous
        // output through skipToGroupEnd. A value such as 17 makes the body run.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            kotlin.jvm.functions.Function0<Object> nodeFactory = d2.e_2.a_2.b_5;
            Object applier = composer.getApplier();
            OnboardingProgress progress = null;
            // A missing applier is reported by invalidApplier, and the throw null after it ends
            // the method on that path.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition the column node is created; on recomposition the existing node
            // is reused. Its measure policy, local map, key hash and modifier are then handed on
            // below.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            m8.e_2.i(measurePolicy, composer, d2.e_2.a_2.f_4);
            m8.e_2.i(localMap, composer, d2.e_2.a_2.e_4);
            m8.e_2.f(composer, hashCode, d2.e_2.a_2.g);
            m8.e_2.i(modifier, composer, d2.e_2.a_2.d_4);
            OnboardingProgress candidate = this.$progress;
            // The step indicator is shown only when there is more than one step.
            if (candidate != null && candidate.stepCount > 1) {
                progress = candidate;
            }
            ColorConfig.InterestsCard colors = this.$colors;
            // Each branch opens a replace group with its own key, so the composer tells the two
            // shapes apart, and endReplaceGroup after the if closes whichever group was opened.
            // For example, a progress with stepCount 1 takes the empty branch.
            if (progress == null) {
                composer.startReplaceGroup(-1907406552);
            } else {
                composer.startReplaceGroup(-1907406551);
                int stepCount = progress.stepCount;
                int currentStep = progress.currentStep;
                long selectedColor = colors.indicator.selected(composer);
                long normalColor = colors.indicator.normal(composer);
                Modifier fillMaxWidth = androidx.compose.foundation.layout.b_2.a;
                float horizontalPadding = 24;
                // The indicator receives stepCount and currentStep unchanged from progress, plus
                // the selected and normal colors resolved from the indicator config.
                StepIndicators.StepIndicator(stepCount, currentStep, selectedColor, normalColor, d1_2.e(fillMaxWidth, horizontalPadding, 32, horizontalPadding, 16), composer, 24576);
            }
            composer.endReplaceGroup();
            ColorResolver palette = colors.palette;
            palette.getClass();
            // The fallback background object is remembered: it is created on first composition and
            // then reused. It is passed to resolveColor as the default for the background key.
            Object defaultColor = composer.rememberedValue();
            if (defaultColor == Composer.Companion.getEmpty()) {
                defaultColor = new BackgroundColorDefault(3);
                composer.updateRememberedValue(defaultColor);
            }
            androidx.compose.material3.ButtonColors buttonColors = n0.b_2.a(palette.resolveColor("background", (yr.a_2) defaultColor, composer), composer);
            Modifier buttonModifier = d1_2.d(androidx.compose.foundation.layout.b_2.a, 24, 32);
            kotlin.jvm.functions.Function3 label = y0.g_2.b(-1346798178, new LeapButtonLabel(this.$tags, colors, this.$textStyles), composer);
            LeapButtons.LeapButton(this.$onClick, buttonModifier, false, null, buttonColors, null, null, null, label, composer, 48, 1004);
            // Closes the column node opened by startReusableNode; this runs only on the executing
            // path.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
