/*
 * Acts as a bindCondition block that produces the Showclix tickets condition. The condition
 * receives a ScopedProvider over SessionProvider for the receiving scope rather than a resolved
 * session provider. The parameters holder is null-checked and otherwise unused.
 */
package app.di;

import app.core.SessionProvider;

import com.allevan.ticketing.providers.showclix.conditions.ShowclixTicketsCondition;

import injection.Scope;
import injection.ScopedProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import zr.Reflection;

import parameters.ParametersHolder;

public final class ShowclixTicketsConditionBinding implements Function2 {
    @Override
    public final Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$bindCondition");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each call creates a new condition and a new wrapper; nothing is cached here.
        return new ShowclixTicketsCondition(new ScopedProvider(Reflection.factory.getOrCreateKotlinClass(SessionProvider.class), scope, Unit.INSTANCE));
    }
}
