/*
 * Four bindings chosen by kind. Kind 0 resolves AppInfo and returns a new v_2. Kind 1 returns
 * field a of an x2.h_2 argument. Kind 2 builds a WidgetCollectionRepository over a resolved
 * WidgetCollectionConfigurationCache. Any other kind builds a DeviceLinkingCommand from a resolved
 * RouteController and a coroutine scope on the dispatcher. Each branch reads different argument
 * types, so the kind fixes what callers must pass.
 */
package app.di5;

import app.bindings2.a0_2;

import com.allevan.lorroren.widgets.WidgetCollectionConfigurationCache;
import com.allevan.pelvalia.account.registration.commands.DeviceLinkingCommand;

import iw.v_2;

import java.util.Arrays;

import kotlin.Unit;

import ku.c1_2;

import mq.ProviderArgs;

import oq.BindingContext;

import rm.WidgetCollectionRepository;

import app.navigation.RouteController;

import yr.p_2;

import zq.AppInfo;

import kotlin.jvm.internal.Intrinsics;

import zu.d0_2;
import zu.s0_2;

public final class ServiceProvider implements p_2 {
    public final int kind;

    public ServiceProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                BindingContext bindSingleton = (BindingContext) obj;
                ProviderArgs provider = (ProviderArgs) obj2;
                Intrinsics.checkNotNullParameter(bindSingleton, "$this$bindSingleton");
                Intrinsics.checkNotNullParameter(provider, "it");
                // The resolve runs before v_2 is constructed, so any exception from it stops this
                // branch.
                AppInfo appInfo = (AppInfo) c1_2.b(bindSingleton.resolve(zr.f0_2.a.b(AppInfo.class), Unit.INSTANCE, new ProviderArgs(Arrays.copyOf(new Object[0], 0))));
                return new v_2();
            case 1:
                a0_2 receiver = (a0_2) obj;
                // As in RepositoryProvider kind 1, obj is cast to a0_2 and the result is field a
                // of the second argument, with no null checks.
                return ((x2.h_2) obj2).a;
            case 2:
                BindingContext bindProvider = (BindingContext) obj;
                ProviderArgs provider2 = (ProviderArgs) obj2;
                Intrinsics.checkNotNullParameter(bindProvider, "$this$bindProvider");
                Intrinsics.checkNotNullParameter(provider2, "it");
                WidgetCollectionConfigurationCache widgetCollectionConfigurationCache = (WidgetCollectionConfigurationCache) c1_2.b(bindProvider.resolve(zr.f0_2.a.b(WidgetCollectionConfigurationCache.class), Unit.INSTANCE, new ProviderArgs(Arrays.copyOf(new Object[0], 0))));
                // The cache is resolved on every invocation of this provider binding and handed
                // straight to the repository.
                return new WidgetCollectionRepository(widgetCollectionConfigurationCache);
            default:
                BindingContext bindCommand = (BindingContext) obj;
                ProviderArgs provider3 = (ProviderArgs) obj2;
                Intrinsics.checkNotNullParameter(bindCommand, "$this$bindCommand");
                Intrinsics.checkNotNullParameter(provider3, "it");
                // RouteController is resolved under the Unit qualifier with an empty argument
                // array; the result is cast, so a wrong binding type throws ClassCastException.
                RouteController routeController = (RouteController) c1_2.b(bindCommand.resolve(zr.f0_2.a.b(RouteController.class), Unit.INSTANCE, new ProviderArgs(Arrays.copyOf(new Object[0], 0))));
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = s0_2.a;
                // Each command gets a scope from d0_2.a on the dispatcher alone, with no Job added
                // here, unlike ApplicationScopeProvider.
                ev.d_2 scope = d0_2.a(gv.b_2.p);
                return new DeviceLinkingCommand(routeController, scope);
        }
    }
}
