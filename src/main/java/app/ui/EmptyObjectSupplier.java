package app.ui;

import io.sentry.w6;
import io.sentry.util.i_2;

public final class EmptyObjectSupplier implements i_2.a_2 {
    /**
     * Each call returns whatever w6.empty() gives; nothing is cached here.
     */
    @Override public Object c() {
        return w6.empty();
    }
}
