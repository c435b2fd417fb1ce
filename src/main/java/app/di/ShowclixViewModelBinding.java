/*
 * Holds two factories chosen by kind. Kind 0 is a bindProvider block that returns a Showclix auth
 * provider, but only after confirming that the showclixApi secret exists. Every other kind is a
 * bindViewModel block that builds the delete-account view model from a repository, an event
 * tracker and gv.b_2.p. Exceptions from either branch pass out unchanged through sneakyThrow.
 */
package app.di;

import app.account.deletion.DeleteAccountRepository;
import account.DeleteAccountViewModel;

import injection.Scope;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import zr.Reflection;

import ku.c1_2;

import parameters.ParametersHolder;

import app.secrets.SecretsException;
import app.secrets.SecretsHolder;

import showclixauth.ShowclixAuthProvider;

import tracking.EventTracker;

import zu.s0_2;

public final class ShowclixViewModelBinding implements Function2 {
    /**
     * 0 selects the auth provider; all other values select the view model.
     */
    public final int kind;

    public ShowclixViewModelBinding(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        try {
            switch (this.kind) {
                case 0:
                    Scope scope = (Scope) receiver;
                    ParametersHolder parametersHolder = (ParametersHolder) argument;
                    Intrinsics.checkNotNullParameter(scope, "$this$bindProvider");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    Object[] secretsArgs = new Object[0];
                    // The secret's value is only checked for presence and is never passed on; the
                    // auth provider is built with no arguments.
                    if ((String) ((SecretsHolder) c1_2.b(scope.get(Reflection.factory.getOrCreateKotlinClass(SecretsHolder.class), Unit.INSTANCE, new ParametersHolder(Arrays.copyOf(secretsArgs, 0))))).secrets.get("showclixApi") == null) {
                        // Throws a SecretsException with no cause when the entry is absent or
                        // null, so no auth provider is made without the key.
                        throw new SecretsException("showclixApi secret missing", null);
                    }
                    return new ShowclixAuthProvider();
                default:
                    Scope scope2 = (Scope) receiver;
                    ParametersHolder parametersHolder2 = (ParametersHolder) argument;
                    Intrinsics.checkNotNullParameter(scope2, "$this$bindViewModel");
                    Intrinsics.checkNotNullParameter(parametersHolder2, "it");
                    // The repository is fetched before the tracker, each with no parameters.
                    Object[] repositoryArgs = new Object[0];
                    DeleteAccountRepository deleteAccountRepository = (DeleteAccountRepository) c1_2.b(scope2.get(Reflection.factory.getOrCreateKotlinClass(DeleteAccountRepository.class), Unit.INSTANCE, new ParametersHolder(Arrays.copyOf(repositoryArgs, 0))));
                    Object[] trackerArgs = new Object[0];
                    EventTracker eventTracker = (EventTracker) c1_2.b(scope2.get(Reflection.factory.getOrCreateKotlinClass(EventTracker.class), Unit.INSTANCE, new ParametersHolder(Arrays.copyOf(trackerArgs, 0))));
                    // Initialises the dispatchers before the IO scheduler is read.
                    kotlinx.coroutines.CoroutineDispatcher defaultScheduler = s0_2.a;
                    return new DeleteAccountViewModel(deleteAccountRepository, eventTracker, gv.b_2.p);
            }
        } catch (Throwable thrown) {
            // Rethrows the original exception unwrapped, so a SecretsException reaches the caller
            // with its own type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast checks nothing at run time, and the declared return value is never
        // produced.
        throw (T) thrown;
    }
}
