/*
 * Acts as a bindCommand block that builds the Showclix magic-link login command. It fetches a
 * route controller, a link resolver and a session provider from the scope without parameters.
 * These are passed with the value d0_2.a returns for gv.b_2.p.
 */
package app.di;

import app.core.SessionProvider;

import com.allevan.ticketing.providers.showclix.login.ShowclixLoginMagicLinkCommand;

import injection.Scope;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import zr.Reflection;

import ku.c1_2;

import com.allevan.lorroren.links.resolver.LinkResolver;

import app.navigation.RouteController;

import parameters.ParametersHolder;

import zu.d0_2;
import zu.s0_2;

public final class ShowclixLoginCommandBinding implements Function2 {
    @Override
    public final Object invoke(Object receiver, Object argument) {
        // Receiver and argument are cast before the null checks, so a wrong type fails with
        // ClassCastException first.
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$bindCommand");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The three lookups run in constructor argument order, and if any one throws, no command
        // is built.
        Object[] routeArgs = new Object[0];
        RouteController routeController = (RouteController) c1_2.b(scope.get(Reflection.factory.getOrCreateKotlinClass(RouteController.class), Unit.INSTANCE, new ParametersHolder(Arrays.copyOf(routeArgs, 0))));
        Object[] linkArgs = new Object[0];
        LinkResolver linkResolver = (LinkResolver) c1_2.b(scope.get(Reflection.factory.getOrCreateKotlinClass(LinkResolver.class), Unit.INSTANCE, new ParametersHolder(Arrays.copyOf(linkArgs, 0))));
        Object[] sessionArgs = new Object[0];
        SessionProvider sessionProvider = (SessionProvider) c1_2.b(scope.get(Reflection.factory.getOrCreateKotlinClass(SessionProvider.class), Unit.INSTANCE, new ParametersHolder(Arrays.copyOf(sessionArgs, 0))));
        // Initialises the dispatchers before the IO scheduler is read.
        kotlinx.coroutines.CoroutineDispatcher defaultScheduler = s0_2.a;
        return new ShowclixLoginMagicLinkCommand(routeController, linkResolver, sessionProvider, d0_2.a(gv.b_2.p));
    }
}
