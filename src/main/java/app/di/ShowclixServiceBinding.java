package app.di;

import app.core.SessionProvider;

import com.allevan.ticketing.providers.showclix.ShowclixProvider;

import injection.Scope;

import java.util.Arrays;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import zr.Reflection;

import ku.c1_2;

import parameters.ParametersHolder;

import showclixservice.ShowclixService;

public final class ShowclixServiceBinding implements Function2 {
    public final int kind;

    public ShowclixServiceBinding(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        // Kind 0 binds ShowclixProvider, kind 1 completes an update message with a failure, and
        // any other kind unwraps a field of its argument.
        switch (this.kind) {
            case 0:
                Scope scope = (Scope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) argument;
                Intrinsics.checkNotNullParameter(scope, "$this$bindProvider");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                Object[] serviceArgs = new Object[0];
                return new ShowclixProvider((ShowclixService) c1_2.b(scope.get(Reflection.factory.getOrCreateKotlinClass(ShowclixService.class), Unit.INSTANCE, new ParametersHolder(Arrays.copyOf(serviceArgs, 0)))), (SessionProvider) c1_2.b(scope.get(Reflection.factory.getOrCreateKotlinClass(SessionProvider.class), Unit.INSTANCE, new ParametersHolder(Arrays.copyOf(new Object[0], 0)))));
            case 1:
                l4.c1_2.a_2 updateMessage = (l4.c1_2.a_2) receiver;
                Throwable cause = (Throwable) argument;
                Intrinsics.checkNotNullParameter(updateMessage, "msg");
                // A null cause is replaced by a CancellationException, so updateMessage.b.P0 is
                // never handed null.
                updateMessage.b.P0(cause == null ? new CancellationException("DataStore scope was cancelled before updateData could complete") : cause);
                return Unit.INSTANCE;
            default:
                // The receiver is ignored. The argument must be an x2.f_2.b_2, otherwise the cast
                // throws ClassCastException.
                return ((x2.f_2.b_2) argument).a;
        }
    }
}
