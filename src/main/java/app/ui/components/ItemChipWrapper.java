/*
 * Adapts a two-argument composable call into InfoCardContent.ActionButton for the stored item and
 * content.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.serialization.InterestState;

import yr.p_2;

public final class ItemChipWrapper implements p_2 {
    public final InterestState $item;
    public final p_2 $content;

    public ItemChipWrapper(InterestState item, p_2 content, int flags) {
        this.$item = item;
        this.$content = content;
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags passed on are derived from the constant 1; the incoming Integer is only
        // null-checked above.
        int changedFlags = io.sentry.config.b_2.c(1);
        InfoCardContent.ActionButton(this.$item, this.$content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
