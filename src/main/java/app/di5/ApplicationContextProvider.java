/*
 * Supplies the application-wide Android Context to a provider binding. q checks that both its
 * binding receiver and its arguments are non-null. It then returns getApplicationContext() of the
 * assembly's application, and throws if that call yields null.
 */
package app.di5;

import android.content.Context;

import com.allevan.toolkit.di.assembly.ToolkitAssembly;

import mq.ProviderArgs;

import oq.BindingContext;

import yr.p_2;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationContextProvider implements p_2 {
    /**
     * Read on every call, so the assembly's application field must already be set before q runs.
     */
    public final ToolkitAssembly assembly;

    public ApplicationContextProvider(ToolkitAssembly assembly) {
        this.assembly = assembly;
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        BindingContext bindProvider = (BindingContext) obj;
        ProviderArgs provider = (ProviderArgs) obj2;
        Intrinsics.checkNotNullParameter(bindProvider, "$this$bindProvider");
        Intrinsics.checkNotNullParameter(provider, "it");
        Context applicationContext = this.assembly.application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        return applicationContext;
    }
}
