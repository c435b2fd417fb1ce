package io.sentry.config;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * The shrinker merged Compose runtime's updateChangedFlags into a class of this name; the files
 * call it here, and it forwards to the library's own.
 */
public final class b_2 {
    private b_2() {
    }

    public static int c(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
