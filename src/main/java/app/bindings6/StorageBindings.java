/*
 * Builds one of two singletons for yr.p_2.q. Kind 0 builds a RoomDatabaseHelper from a Context and
 * the CoroutineScope tagged "singleThreadScope". Both come from the locator returned by
 * jq.a_2.d(), not from the builder. Any other kind fetches an AutomationHandler and an
 * EventConfigurationSource from the builder. It passes a new scope built from gv.b_2.p to wg_2.e,
 * along with a MyActivitiesRunnerContinuation holding those two, and returns a newly made
 * ScheduledExecutorProvider. The returned provider is not given the handler, configuration source
 * or scope.
 */
package app.bindings6;

import android.content.Context;

import app.automation.AutomationHandler;

import com.google.android.gms.internal.measurement.wg_2;

import com.allevan.event.dao.RoomDatabaseHelper;

import com.allevan.event.recipe.EventConfigurationSource;

import favorites.myactivities.automations.MyActivitiesRunnerContinuation;

import favorites.myactivities.automations.ScheduledExecutorProvider;

import java.util.Arrays;

import kotlin.Unit;

import ku.c1_2;

import zr.g0_2;

import kotlinx.coroutines.CoroutineScope;
import zu.d0_2;
import zu.s0_2;

public final class StorageBindings implements yr.p_2 {

    /**
     * 0 selects the database helper; every other value selects the automation branch.
     */
    public final int kind;

    public StorageBindings(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object q(Object o, Object o1) {
        int kind = this.kind;
        // The casts happen before the switch, so a wrong argument type fails the same way for
        // either kind.
        oq.c_2 builder = (oq.c_2) o;
        mq.a_2 parameters = (mq.a_2) o1;
        switch (kind) {
            case 0:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$bindSingleton");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
                    // The builder is only null-checked in this branch. Both lookups use a fresh
                    // jq.a_2.d() result cast to kq.b_2, so a locator of another type throws
                    // ClassCastException.
                    kq.a_2 contextLocator = jq.a_2.d();
                    Object[] contextArgs = new Object[0];
                    kotlin.Unit defaultTag = Unit.INSTANCE;
                    g0_2 reflection = zr.f0_2.a;
                    kotlin.reflect.KClass contextClass = reflection.b(Context.class);
                    Object[] contextParams = Arrays.copyOf(contextArgs, 0);
                    mq.a_2 contextParameters = new mq.a_2(contextParams);
                    Context context = (Context) c1_2.b(((kq.b_2) contextLocator).b(contextClass, defaultTag,
                            contextParameters));
                    kq.a_2 scopeLocator = jq.a_2.d();
                    Object[] scopeArgs = new Object[0];
                    kotlin.reflect.KClass scopeClass = reflection.b(CoroutineScope.class);
                    Object[] scopeParams = Arrays.copyOf(scopeArgs, 0);
                    mq.a_2 scopeParameters = new mq.a_2(scopeParams);
                    // The same string tag the EventCache binding uses for its scope, in place of
                    // Unit.INSTANCE.
                    CoroutineScope singleThreadScope = (CoroutineScope) c1_2.b(((kq.b_2) scopeLocator).b(scopeClass,
                            "singleThreadScope", scopeParameters));
                    return new RoomDatabaseHelper(context, singleThreadScope);
                }
            default:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$bindSingleton");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
                    Object[] handlerArgs = new Object[0];
                    kotlin.Unit defaultTag = Unit.INSTANCE;
                    g0_2 reflection = zr.f0_2.a;
                    kotlin.reflect.KClass handlerClass = reflection.b(AutomationHandler.class);
                    Object[] handlerParams = Arrays.copyOf(handlerArgs, 0);
                    // Handler and configuration source are resolved before the scope is built. A
                    // failed lookup here means nothing is passed to wg_2.e.
                    AutomationHandler automationHandler = (AutomationHandler) c1_2.b(builder.b(handlerClass,
                            defaultTag, new mq.a_2(handlerParams)));
                    Object[] configurationArgs = new Object[0];
                    kotlin.reflect.KClass configurationClass = reflection.b(EventConfigurationSource.class);
                    Object[] configurationParams = Arrays.copyOf(configurationArgs, 0);
                    EventConfigurationSource eventConfigurationSource = (EventConfigurationSource) c1_2.b(builder.b(
                            configurationClass, defaultTag, new mq.a_2(configurationParams)));
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = s0_2.a;
                    ev.d_2 ioScope = d0_2.a(gv.b_2.p);
                    // Built with no arguments, so nothing links it to the handler, configuration
                    // source or scope used below.
                    ScheduledExecutorProvider scheduledExecutorProvider = new ScheduledExecutorProvider();
                    // Starts the runner in the IO scope and hands back the provider right away.
                    wg_2.e(ioScope, null, null, new MyActivitiesRunnerContinuation(eventConfigurationSource,
                            automationHandler, null), 3);
                    // Whatever wg_2.e returns is discarded; only the provider reaches the caller.
                    return scheduledExecutorProvider;
                }
        }
    }
}
