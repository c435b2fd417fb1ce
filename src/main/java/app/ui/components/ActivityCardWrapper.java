/*
 * Adapts a two-argument composable call into InfoCardContent.InfoCard. It forwards the stored
 * tags, content, onClick and progress together with the current composer.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.onboarding.di.OnboardingProgress;
import app.serialization.InterestsState;

import yr.p_2;

public final class ActivityCardWrapper implements p_2 {
    public final InterestsState $tags;
    public final p_2 $content;
    public final yr.a_2 $onClick;
    public final OnboardingProgress $progress;

    public ActivityCardWrapper(InterestsState tags, p_2 content, yr.a_2 onClick, OnboardingProgress progress, int flags) {
        this.$tags = tags;
        this.$content = content;
        this.$onClick = onClick;
        this.$progress = progress;
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags passed on are computed from the constant 1, not from the incoming argument.
        int changedFlags = io.sentry.config.b_2.c(1);
        InfoCardContent.InfoCard(this.$tags, this.$content, this.$onClick, this.$progress, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
