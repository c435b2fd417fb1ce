/*
 * Composable wrapper that calls CompositionLocalProvider with the stored provided values and
 * content lambda. Its flags come from io.sentry.config.b_2.c(57). The incoming change flags are
 * only checked to be an Integer, and Unit is returned.
 */
package compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

import androidx.compose.runtime.ProvidedValue;

public final class ContentWrapperArray implements yr.p_2
{
    /**
     * The same array is handed to CompositionLocalProvider on every invocation.
     */
    public final ProvidedValue[] locals;
    public final ComposableLambda content;

    public ContentWrapperArray(final ProvidedValue[] locals, final ComposableLambda content, final int n) {
        this.locals = locals;
        this.content = content;
    }

    @Override
    public final Object q(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        final int flags = io.sentry.config.b_2.c(57);
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(this.locals, (kotlin.jvm.functions.Function2) this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
