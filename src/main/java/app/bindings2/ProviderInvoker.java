/*
 * Calls ScrollConfig.provide again with the captured key, content lambda and flags, using the
 * Composer that arrives as the first argument. Setting the low bit of $temp with | 1 happens
 * before the value goes through io.sentry.config.b_2.c.
 */
package app.bindings2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ProviderInvoker implements Function2 {
    public final ScrollConfig this$0;
    public final Object $key;
    public final ComposableLambda $source;
    public final int $temp;

    public ProviderInvoker(ScrollConfig scrollConfig, Object obj, ComposableLambda source, int i) {
        this.this$0 = scrollConfig;
        this.$key = obj;
        this.$source = source;
        this.$temp = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        this.this$0.provide(this.$key, this.$source, (Composer) obj, io.sentry.config.b_2.c(this.$temp | 1));
        return Unit.INSTANCE;
    }
}
