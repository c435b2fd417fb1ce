/*
 * Builds one of two objects for yr.p_2.q, chosen by the kind value fixed at construction. Kind 0
 * returns an EventStore and any other kind returns a MyScheduleAutomationRunner. Each dependency
 * is requested from builder.b with its KClass, the Unit default tag and an empty mq.a_2. The
 * result then passes through c1_2.b and is cast to the needed type.
 */
package app.bindings6;

import app.automation.AutomationHandler;

import app.event.dao.DatabaseHolder;

import app.storage.EventStore;

import com.allevan.event.recipe.EventConfigurationSource;

import favorites.mySchedule.automations.MyScheduleAutomationRunner;

import java.util.Arrays;

import kotlin.Unit;

import ku.c1_2;

import zr.g0_2;

import zu.d0_2;
import zu.s0_2;

public final class DataBindings implements yr.p_2 {

    /**
     * 0 selects the EventStore branch; every other value, negatives included, falls to the runner
     * branch.
     */
    public final int kind;

    public DataBindings(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object q(Object o, Object o1) {
        int kind = this.kind;
        // Casting before the switch means a wrong argument type throws ClassCastException for
        // every kind, while a null passes the cast and is stopped by the null checks in each
        // branch.
        oq.c_2 builder = (oq.c_2) o;
        mq.a_2 parameters = (mq.a_2) o1;
        switch (kind) {
            case 0:
                {
                    // The message names the Kotlin receiver label; a null builder or parameter
                    // holder throws here, before any lookup runs.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$bindProvider");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
                    Object[] databaseArgs = new Object[0];
                    kotlin.Unit defaultTag = Unit.INSTANCE;
                    kotlin.reflect.KClass databaseClass = zr.f0_2.a.b(DatabaseHolder.class);
                    Object[] databaseParams = Arrays.copyOf(databaseArgs, 0);
                    DatabaseHolder database = (DatabaseHolder) c1_2.b(builder.b(databaseClass, defaultTag,
                            new mq.a_2(databaseParams)));
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = s0_2.a;
                    // EventStore gets gv.b_2.p directly, the same dispatcher that the runner
                    // branch wraps in a scope.
                    kotlinx.coroutines.CoroutineDispatcher ioDispatcher = gv.b_2.p;
                    return new EventStore(database, ioDispatcher);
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
                    AutomationHandler automationHandler = (AutomationHandler) c1_2.b(builder.b(handlerClass,
                            defaultTag, new mq.a_2(handlerParams)));
                    Object[] configurationArgs = new Object[0];
                    kotlin.reflect.KClass configurationClass = reflection.b(EventConfigurationSource.class);
                    Object[] configurationParams = Arrays.copyOf(configurationArgs, 0);
                    EventConfigurationSource eventConfigurationSource = (EventConfigurationSource) c1_2.b(builder.b(
                            configurationClass, defaultTag, new mq.a_2(configurationParams)));
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = s0_2.a;
                    // d0_2.a is called on every invocation, so this class keeps no scope between
                    // calls.
                    ev.d_2 ioScope = d0_2.a(gv.b_2.p);
                    return new MyScheduleAutomationRunner(automationHandler, eventConfigurationSource, ioScope);
                }
        }
    }
}
