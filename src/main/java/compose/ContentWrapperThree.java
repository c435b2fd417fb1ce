/*
 * Composable wrapper that forwards the stored content to textStyles.content, using flags derived
 * from the stored value instead of the incoming ones.
 */
package compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

public final class ContentWrapperThree implements yr.p_2
{
    public final TextStyleProvider textStyles;
    public final ComposableLambda content;
    public final int flags;

    public ContentWrapperThree(final TextStyleProvider textStyles, final ComposableLambda content, final int flags) {
        this.textStyles = textStyles;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object q(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // Bit 0 is set on the stored flags before they pass through io.sentry.config.b_2.c; for
        // example, stored flags 6 go in as 7. The incoming change flags do not affect this call.
        final int updatedFlags = io.sentry.config.b_2.c(this.flags | 0x1);
        this.textStyles.content((kotlin.jvm.functions.Function2) this.content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
