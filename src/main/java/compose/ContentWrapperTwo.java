/*
 * Composable wrapper that invokes the stored content with change flags 0 when the composer decides
 * to execute, and otherwise calls skipToGroupEnd.
 */
package compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

public final class ContentWrapperTwo implements yr.p_2
{
    public final ComposableLambda content;

    public ContentWrapperTwo(final ComposableLambda content) {
        this.content = content;
    }

    @Override
    public final Object q(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int changed = (Integer)o2;
        final int n = changed & 0x1;
        boolean b = true;
        // Low bits equal to 2 clear b, which lets shouldExecute skip. For example, changed 2 or 6
        // can skip, while 0, 1 or 3 keep b true; bit 0 of changed goes along as n.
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
