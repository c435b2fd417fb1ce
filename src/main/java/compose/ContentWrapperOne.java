/*
 * Composable wrapper that runs the stored content with change flags 0, or skips to the group end
 * when the composer allows it.
 */
package compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

public final class ContentWrapperOne implements yr.p_2
{
    public final ComposableLambda content;

    public ContentWrapperOne(final ComposableLambda content) {
        this.content = content;
    }

    @Override
    public final Object q(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int changed = (Integer)o2;
        final int n = changed & 0x1;
        boolean b = true;
        // Only the low two bits of changed matter here. When they equal 2, b becomes false and
        // shouldExecute may skip: changed 6 gives 6 & 3 = 2, while changed 1 keeps b true and
        // passes bit 0 as n.
        if ((changed & 0x3) == 0x2) {
            b = false;
        }
        if (composer.shouldExecute(b, n)) {
            final Integer zero = 0;
            this.content.invoke(composer, zero);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
