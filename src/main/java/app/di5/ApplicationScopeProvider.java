/*
 * Creates an ApplicationScope for a singleton binding that pairs the application with a coroutine
 * scope. The scope comes from d0_2.a, applied to the result of or.h_2.a_2.a_3.c, which receives
 * the dispatcher and the Job returned by y_2.c.
 */
package app.di5;

import com.allevan.app.KibaApplication;
import com.allevan.toolkit.di.assembly.ToolkitAssembly;

import d2.y_2;

import mq.ProviderArgs;

import oq.BindingContext;

import vq.ApplicationScope;

import yr.p_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;
import zu.d0_2;
import zu.s0_2;

public final class ApplicationScopeProvider implements p_2 {
    public final ToolkitAssembly assembly;

    public ApplicationScopeProvider(ToolkitAssembly assembly) {
        this.assembly = assembly;
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        BindingContext bindSingleton = (BindingContext) obj;
        ProviderArgs provider = (ProviderArgs) obj2;
        Intrinsics.checkNotNullParameter(bindSingleton, "$this$bindSingleton");
        Intrinsics.checkNotNullParameter(provider, "it");
        KibaApplication application = this.assembly.application;
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = s0_2.a;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = gv.b_2.p;
        // y_2.c is called on each invocation, so every scope produced here gets the Job from that
        // call.
        Job job = y_2.c();
        // In Kotlin style, getClass() acts as a null check, so a null dispatcher throws
        // NullPointerException here, before the scope is built.
        dispatcher.getClass();
        ev.d_2 scope = d0_2.a(or.h_2.a_2.a_3.c(dispatcher, job));
        return new ApplicationScope(application, scope);
    }
}
