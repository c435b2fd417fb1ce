/*
 * Implements p_2's two-argument q by casting its arguments according to the kind fixed at
 * construction.
 */
package app.bindings;

import androidx.compose.runtime.saveable.SaverScope;

import androidx.compose.foundation.ScrollState;

import yr.p_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Two-way switch on kind: 0 builds a command resolver, and any other value reads through the ScrollState
 * argument.
 */
public final class SystemCommandBinder implements p_2 {
    public final int kind;

    public SystemCommandBinder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object q(Object first, Object second) {
        switch (kind) {
            case 0:
                {
                    oq.c_2 scope = (oq.c_2) first;
                    mq.a_2 parameters = (mq.a_2) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$bindProvider");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Both arguments are checked for null, but neither is used to build the
                    // resolver, so each call returns a new DefaultCommandResolver.
                    return new com.allevan.lorroren.commands.system.DefaultCommandResolver();
                }
            default:
                {
                    SaverScope saverScope = (SaverScope) first;
                    // The first argument is cast to SaverScope but not read; the result is the
                    // ScrollState's current value, boxed as an Object.
                    return ((ScrollState) second).getValue();
                }
        }
    }
}
