/*
 * Builds one of two objects for yr.p_2.q, with kind choosing which. Kind 0 assembles an EventCache
 * whose four dependencies come from the locator returned by jq.a_2.d() and cast to kq.b_2, not
 * from the builder that is passed in. The Json, Context and DatabaseHolder lookups use the Unit
 * default tag, while the CoroutineScope is requested under the "singleThreadScope" tag. Any other
 * kind builds a RouteNavigator from the builder itself. It fetches seven dependencies eagerly,
 * wraps AppCoordinator in oq.a_2 instead of fetching it, and builds a scope from q_2.a. Unlike the
 * sibling binding classes, both arguments are cast inside each branch.
 */
package app.bindings6;

import android.content.Context;

import app.bindings.CommandExecutor;

import app.core.AppCoordinator;

import app.event.dao.DatabaseHolder;

import app.links.LinkResolver;

import app.logging.AppLogger;

import app.pages.addPageView;

import app.routes.RouteViewProvider;

import com.allevan.lorroren.navigation.route.RouteNavigator;

import ev.q_2;

import java.util.Arrays;

import kotlin.Unit;

import ku.c1_2;

import translation.Translator;

import zr.g0_2;

import kotlinx.coroutines.CoroutineScope;
import zu.d0_2;
import zu.s0_2;

public final class NavigationBindings implements yr.p_2 {

    /**
     * Only 0 is special; any other int builds a RouteNavigator.
     */
    public final int kind;

    public NavigationBindings(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object q(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    // The builder is only null-checked in this branch; all four lookups go through
                    // the locator instead.
                    oq.c_2 builder = (oq.c_2) o;
                    mq.a_2 parameters = (mq.a_2) o1;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$bindProvider");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
                    // jq.a_2.d() is called again before each lookup, so each dependency is
                    // requested from a fresh call rather than from one held locator.
                    kq.a_2 jsonLocator = jq.a_2.d();
                    Object[] jsonArgs = new Object[0];
                    kotlin.Unit defaultTag = Unit.INSTANCE;
                    g0_2 reflection = zr.f0_2.a;
                    kotlin.reflect.KClass jsonClass = reflection.b(kotlinx.serialization.json.Json.class);
                    Object[] jsonParams = Arrays.copyOf(jsonArgs, 0);
                    mq.a_2 jsonParameters = new mq.a_2(jsonParams);
                    // The locator is cast to kq.b_2 before b is called; a locator of any other
                    // type throws ClassCastException here, before Json is resolved.
                    kotlinx.serialization.json.Json json = (kotlinx.serialization.json.Json) c1_2.b(((kq.b_2) jsonLocator).b(jsonClass, defaultTag, jsonParameters));
                    kq.a_2 contextLocator = jq.a_2.d();
                    Object[] contextArgs = new Object[0];
                    kotlin.reflect.KClass contextClass = reflection.b(Context.class);
                    Object[] contextParams = Arrays.copyOf(contextArgs, 0);
                    mq.a_2 contextParameters = new mq.a_2(contextParams);
                    Context context = (Context) c1_2.b(((kq.b_2) contextLocator).b(contextClass, defaultTag,
                            contextParameters));
                    kq.a_2 databaseLocator = jq.a_2.d();
                    Object[] databaseArgs = new Object[0];
                    kotlin.reflect.KClass databaseClass = reflection.b(DatabaseHolder.class);
                    Object[] databaseParams = Arrays.copyOf(databaseArgs, 0);
                    mq.a_2 databaseParameters = new mq.a_2(databaseParams);
                    DatabaseHolder database = (DatabaseHolder) c1_2.b(((kq.b_2) databaseLocator).b(databaseClass,
                            defaultTag, databaseParameters));
                    kq.a_2 scopeLocator = jq.a_2.d();
                    Object[] scopeArgs = new Object[0];
                    kotlin.reflect.KClass scopeClass = reflection.b(CoroutineScope.class);
                    Object[] scopeParams = Arrays.copyOf(scopeArgs, 0);
                    mq.a_2 scopeParameters = new mq.a_2(scopeParams);
                    // Only this request passes a string tag instead of Unit.INSTANCE; in every
                    // other way it is built like the three lookups above.
                    CoroutineScope singleThreadScope = (CoroutineScope) c1_2.b(((kq.b_2) scopeLocator).b(scopeClass,
                            "singleThreadScope", scopeParameters));
                    // Constructor order is Json, Context, DatabaseHolder, scope, which matches the
                    // lookup order above.
                    return new EventCache(json, context, database, singleThreadScope);
                }
            default:
                {
                    oq.c_2 builder = (oq.c_2) o;
                    mq.a_2 parameters = (mq.a_2) o1;
                    // This branch checks under the bindProvider label too. A null builder or
                    // parameter holder throws before any dependency is requested.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$bindProvider");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
                    Object[] routeViewArgs = new Object[0];
                    kotlin.Unit defaultTag = Unit.INSTANCE;
                    g0_2 reflection = zr.f0_2.a;
                    kotlin.reflect.KClass routeViewClass = reflection.b(RouteViewProvider.class);
                    Object[] routeViewParams = Arrays.copyOf(routeViewArgs, 0);
                    // Lookups run in constructor-argument order. If one fails, the later
                    // dependencies are never requested and no RouteNavigator is built.
                    RouteViewProvider routeView = (RouteViewProvider) c1_2.b(builder.b(routeViewClass, defaultTag,
                            new mq.a_2(routeViewParams)));
                    Object[] linkResolverArgs = new Object[0];
                    kotlin.reflect.KClass linkResolverClass = reflection.b(LinkResolver.class);
                    Object[] linkResolverParams = Arrays.copyOf(linkResolverArgs, 0);
                    LinkResolver linkResolver = (LinkResolver) c1_2.b(builder.b(linkResolverClass, defaultTag,
                            new mq.a_2(linkResolverParams)));
                    Object[] commandExecutorArgs = new Object[0];
                    kotlin.reflect.KClass commandExecutorClass = reflection.b(CommandExecutor.class);
                    Object[] commandExecutorParams = Arrays.copyOf(commandExecutorArgs, 0);
                    CommandExecutor commandExecutor = (CommandExecutor) c1_2.b(builder.b(commandExecutorClass,
                            defaultTag, new mq.a_2(commandExecutorParams)));
                    Object[] contextArgs = new Object[0];
                    kotlin.reflect.KClass contextClass = reflection.b(Context.class);
                    Object[] contextParams = Arrays.copyOf(contextArgs, 0);
                    Context context = (Context) c1_2.b(builder.b(contextClass, defaultTag,
                            new mq.a_2(contextParams)));
                    Object[] addPageArgs = new Object[0];
                    kotlin.reflect.KClass addPageClass = reflection.b(addPageView.class);
                    Object[] addPageParams = Arrays.copyOf(addPageArgs, 0);
                    addPageView addPage = (addPageView) c1_2.b(builder.b(addPageClass, defaultTag,
                            new mq.a_2(addPageParams)));
                    Object[] translatorArgs = new Object[0];
                    kotlin.reflect.KClass translatorClass = reflection.b(Translator.class);
                    Object[] translatorParams = Arrays.copyOf(translatorArgs, 0);
                    Translator translator = (Translator) c1_2.b(builder.b(translatorClass, defaultTag,
                            new mq.a_2(translatorParams)));
                    // AppCoordinator is the one dependency here not passed through builder.b. Its
                    // class, the builder and the default tag go to oq.a_2 instead.
                    kotlin.reflect.KClass coordinatorClass = reflection.b(AppCoordinator.class);
                    // Resolved on first use rather than now.
                    oq.a_2 lazyCoordinator = new oq.a_2<>(coordinatorClass, builder, defaultTag);
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = s0_2.a;
                    // This scope is built from q_2.a, while the other binding classes build theirs
                    // from gv.b_2.p.
                    ev.d_2 mainScope = d0_2.a(q_2.a);
                    Object[] loggerArgs = new Object[0];
                    kotlin.reflect.KClass loggerClass = reflection.b(AppLogger.class);
                    Object[] loggerParams = Arrays.copyOf(loggerArgs, 0);
                    AppLogger logger = (AppLogger) c1_2.b(builder.b(loggerClass, defaultTag,
                            new mq.a_2(loggerParams)));
                    // Nine arguments in a fixed order. The seventh is the oq.a_2 wrapper, not a
                    // resolved AppCoordinator.
                    return new RouteNavigator(routeView, linkResolver, commandExecutor, context, addPage,
                            translator, lazyCoordinator, mainScope, logger);
                }
        }
    }
}
