/*
 * Builds a new ApplicationHolder around the assembly's application for a singleton binding, after
 * checking that both arguments are non-null.
 */
package app.di5;

import com.allevan.toolkit.di.assembly.ToolkitAssembly;

import mq.ProviderArgs;

import oq.BindingContext;

import yr.p_2;

import zq.ApplicationHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationHolderProvider implements p_2 {
    public final ToolkitAssembly assembly;

    public ApplicationHolderProvider(ToolkitAssembly assembly) {
        this.assembly = assembly;
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        BindingContext bindSingleton = (BindingContext) obj;
        ProviderArgs provider = (ProviderArgs) obj2;
        Intrinsics.checkNotNullParameter(bindSingleton, "$this$bindSingleton");
        Intrinsics.checkNotNullParameter(provider, "it");
        // q keeps no instance of its own, so a new holder is created each time q is invoked.
        return new ApplicationHolder(this.assembly.application);
    }
}
