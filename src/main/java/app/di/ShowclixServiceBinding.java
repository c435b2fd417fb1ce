/*
 * Builds the Showclix ticketing provider as a bindProvider block. It hands the provider the
 * Showclix service and session provider fetched from the scope. Only kind 0 produces an object;
 * every other kind throws.
 */
package app.di;

import app.core.SessionProvider;

import com.allevan.ticketing.providers.showclix.ShowclixProvider;

import injection.Scope;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import zr.Reflection;

import ku.c1_2;

import parameters.ParametersHolder;

import showclixservice.ShowclixService;

public final class ShowclixServiceBinding implements Function2 {
    /**
     * Only 0 yields a provider; any other value makes invoke throw.
     */
    public final int kind;

    public ShowclixServiceBinding(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        switch (this.kind) {
            case 0:
                Scope scope = (Scope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) argument;
                Intrinsics.checkNotNullParameter(scope, "$this$bindProvider");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                Object[] serviceArgs = new Object[0];
                // The service is fetched before the session provider, each with an empty parameter
                // list. The second list is built inline but is equally empty.
                return new ShowclixProvider((ShowclixService) c1_2.b(scope.get(Reflection.factory.getOrCreateKotlinClass(ShowclixService.class), Unit.INSTANCE, new ParametersHolder(Arrays.copyOf(serviceArgs, 0)))), (SessionProvider) c1_2.b(scope.get(Reflection.factory.getOrCreateKotlinClass(SessionProvider.class), Unit.INSTANCE, new ParametersHolder(Arrays.copyOf(new Object[0], 0)))));
            // Any other kind throws without touching receiver or argument. For example, kind 1
            // gives an IllegalArgumentException with the message "kind 1".
            default:
                // kind 1 (DataStore's updateData cancel) and the others (a library holder's field) are library
                // internals this build doesn't hold
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
