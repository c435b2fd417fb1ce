package app.ui.components;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import ui.layout.d1_2;
import ui.layout.i1_2;
import ui.layout.l1_2;
import ui.layout.t_2;
import ui.layout.u_2;

import kr.f0_2;

import q0.p2_2;
import q0.p_2;

import app.di2.BackgroundColorDefault;
import app.onboarding.di.OnboardingProgress;
import app.serialization.InterestsState;
import app.ui.draw.LeapButtons;
import app.ui.draw.StepIndicators;

import com.allevan.lorroren.color.ColorConfig;
import com.allevan.lorroren.color.ColorResolver;

import styles.TextStyles;

import yr.q_2;

import zr.m_2;

/**
 * Card body that shows an optional step indicator above a full-width button whose label comes from
 * LeapButtonLabel.
 */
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
        u_2 Card = (u_2) obj;
        p_2 composer = (p_2) obj2;
        int intValue = (Integer) obj3;
        m_2.e(Card, "$this$Card");
        if (composer.A(intValue & 1, (intValue & 17) != 16)) {
            // This emits a layout node: it is created or reused first, and then its measure
            // policy, locals, key hash and modifier are set on it.
            t_2 measurePolicy = b0.r_2.a(b0.c_2.c, e1.c_2.a_2.l, composer, 0);
            int hashCode = Long.hashCode(composer.u());
            p2_2 localMap = composer.x();
            e1.h_2 modifier = e1.g_2.c(e1.h_2.a_2.n, composer);
            d2.e_2.l.getClass();
            e_2$a nodeFactory = d2.e_2.a_2.b_5;
            q0.d_2 applier = composer.s();
            OnboardingProgress progress = null;
            if (applier == null) {
                l1_2.g();
                throw null;
            }
            composer.q();
            // While inserting, a new node is built from nodeFactory; otherwise the existing node
            // is reused.
            if (composer.l()) {
                composer.J(nodeFactory);
            } else {
                composer.z();
            }
            m8.e_2.i(measurePolicy, composer, d2.e_2.a_2.f_4);
            m8.e_2.i(localMap, composer, d2.e_2.a_2.e_4);
            m8.e_2.f(composer, hashCode, d2.e_2.a_2.g);
            m8.e_2.h(composer, d2.e_2.a_2.h);
            m8.e_2.i(modifier, composer, d2.e_2.a_2.d_4);
            OnboardingProgress candidate = this.$progress;
            // The step indicator is shown only when there is more than one step.
            if (candidate != null && candidate.stepCount > 1) {
                progress = candidate;
            }
            ColorConfig.InterestsCard colors = this.$colors;
            // Each branch opens a group under its own key, so the composer can tell the two shapes
            // apart. B() closes whichever group was opened.
            if (progress == null) {
                composer.I(-1907406552);
            } else {
                composer.I(-1907406551);
                int stepCount = progress.stepCount;
                int currentStep = progress.currentStep;
                long selectedColor = colors.indicator.selected(composer);
                long normalColor = colors.indicator.normal(composer);
                FillElement fillMaxWidth = androidx.compose.foundation.layout.b_2.a;
                // The indicator gets 24 on both horizontal sides, with 32 and 16 as the remaining
                // paddings.
                float horizontalPadding = 24;
                StepIndicators.StepIndicator(stepCount, currentStep, selectedColor, normalColor, d1_2.e(fillMaxWidth, horizontalPadding, 32, horizontalPadding, 16), composer, 24576);
            }
            composer.B();
            i1_2 contentPadding = n0.b_2.a;
            ColorResolver palette = colors.palette;
            palette.getClass();
            // The fallback color provider is remembered. It is created only when the slot is empty
            // and then reused on every recomposition.
            Object defaultColor = composer.f();
            if (defaultColor == p_2.a_2.a) {
                defaultColor = new BackgroundColorDefault(3);
                composer.C(defaultColor);
            }
            // The button colors come from the palette's "background" entry, with the remembered
            // default as the fallback.
            n0.a_2 buttonColors = n0.b_2.a(palette.resolveColor("background", (yr.a_2) defaultColor, composer), composer);
            e1.h_2 buttonModifier = d1_2.d(androidx.compose.foundation.layout.b_2.a, 24, 32);
            y0.f_2 label = y0.g_2.b(-1346798178, new LeapButtonLabel(this.$tags, colors, this.$textStyles), composer);
            LeapButtons.LeapButton(this.$onClick, buttonModifier, false, null, buttonColors, null, null, null, label, composer, 48, 1004);
            // This closes the node opened above, so it must stay paired with q().
            composer.G();
        } else {
            composer.t();
        }
        return f0_2.a;
    }
}
