/*
 * Supplies two bindProvider factories chosen by kind: kind 0 builds the default Showclix service,
 * any other kind builds a ticketing service. The Showclix branch first reads the showclixApi entry
 * from the secrets holder. It goes on only when that entry is present, then gathers the API
 * client, session store, gateway and session provider from the scope. The ticketing branch fetches
 * some dependencies right away and wraps SessionProvider and ServiceGateway in ScopedProvider.
 * Whatever either branch throws leaves invoke unchanged through sneakyThrow.
 */
package app.di;

import app.core.SessionProvider;

import com.allevan.core.recipe.CoreConfigHolder;

import gateway.ServiceGateway;

import injection.Scope;
import injection.ScopedProvider;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import zr.Reflection;

import ku.c1_2;

import parameters.ParametersHolder;

import providers.Provider;

import app.secrets.SecretsException;
import app.secrets.SecretsHolder;

import session.SessionService;
import session.SessionStore;

import showclixservice.DefaultShowclixService;

import ticketing.TicketingService;

import zu.d0_2;
import zu.s0_2;

public final class ShowclixProviderBinding implements Function2 {
    /**
     * 0 selects the Showclix service; every other value selects the ticketing service.
     */
    public final int kind;

    public ShowclixProviderBinding(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        // The try spans both branches because the Function2 signature declares no exceptions.
        // Anything thrown, checked or not, is passed on through sneakyThrow.
        try {
            switch (this.kind) {
                case 0:
                    Scope scope = (Scope) receiver;
                    ParametersHolder parametersHolder = (ParametersHolder) argument;
                    Intrinsics.checkNotNullParameter(scope, "$this$bindProvider");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    Object[] secretsArgs = new Object[0];
                    // The key is the showclixApi entry of the secrets map, cast to String. A value
                    // of another type would throw ClassCastException here.
                    String showclixApiKey = (String) ((SecretsHolder) c1_2.b(scope.get(Reflection.factory.getOrCreateKotlinClass(SecretsHolder.class), Unit.INSTANCE, new ParametersHolder(Arrays.copyOf(secretsArgs, 0))))).secrets.get("showclixApi");
                    // Every other lookup sits inside this check. A missing secret therefore fails
                    // before any further dependency is resolved.
                    if (showclixApiKey != null) {
                        Object[] apiArgs = new Object[0];
                        ShowclixApi showclixApi = (ShowclixApi) c1_2.b(scope.get(Reflection.factory.getOrCreateKotlinClass(ShowclixApi.class), Unit.INSTANCE, new ParametersHolder(Arrays.copyOf(apiArgs, 0))));
                        Object[] sessionStoreArgs = new Object[0];
                        SessionStore sessionStore = (SessionStore) c1_2.b(scope.get(Reflection.factory.getOrCreateKotlinClass(SessionStore.class), Unit.INSTANCE, new ParametersHolder(Arrays.copyOf(sessionStoreArgs, 0))));
                        Object[] gatewayArgs = new Object[0];
                        ServiceGateway serviceGateway = (ServiceGateway) c1_2.b(scope.get(Reflection.factory.getOrCreateKotlinClass(ServiceGateway.class), Unit.INSTANCE, new ParametersHolder(Arrays.copyOf(gatewayArgs, 0))));
                        // Initialises the dispatchers before the IO scheduler is read.
                        kotlinx.coroutines.CoroutineDispatcher defaultScheduler = s0_2.a;
                        ev.d_2 coroutineScope = d0_2.a(gv.b_2.p);
                        Object[] sessionArgs = new Object[0];
                        // The session provider is fetched last, after the coroutine value. The key
                        // string is the third constructor argument.
                        return new DefaultShowclixService(showclixApi, sessionStore, showclixApiKey, serviceGateway, coroutineScope, (SessionProvider) c1_2.b(scope.get(Reflection.factory.getOrCreateKotlinClass(SessionProvider.class), Unit.INSTANCE, new ParametersHolder(Arrays.copyOf(sessionArgs, 0)))));
                    }
                    // Reached when the entry is absent or maps to null. The message names the key
                    // and no cause is attached.
                    throw new SecretsException("showclixApi secret missing", null);
                default:
                    Scope scope2 = (Scope) receiver;
                    ParametersHolder parametersHolder2 = (ParametersHolder) argument;
                    Intrinsics.checkNotNullParameter(scope2, "$this$bindProvider");
                    Intrinsics.checkNotNullParameter(parametersHolder2, "it");
                    // SessionProvider and ServiceGateway are passed as ScopedProvider wrappers
                    // over this scope, while the config holder and the JSON instance are fetched
                    // immediately.
                    ScopedProvider scopedProvider = new ScopedProvider(Reflection.factory.getOrCreateKotlinClass(SessionProvider.class), scope2, Unit.INSTANCE);
                    Object[] configArgs = new Object[0];
                    CoreConfigHolder coreConfigHolder = (CoreConfigHolder) c1_2.b(scope2.get(Reflection.factory.getOrCreateKotlinClass(CoreConfigHolder.class), Unit.INSTANCE, new ParametersHolder(Arrays.copyOf(configArgs, 0))));
                    Object[] providerArgs = new Object[0];
                    // The session service comes from a Provider in the scope, whose create is
                    // called with null. The result is cast to SessionService.
                    SessionService sessionService = (SessionService) ((Provider) c1_2.b(scope2.get(Reflection.factory.getOrCreateKotlinClass(Provider.class), Unit.INSTANCE, new ParametersHolder(Arrays.copyOf(providerArgs, 0))))).create(null);
                    ScopedProvider scopedProvider2 = new ScopedProvider(Reflection.factory.getOrCreateKotlinClass(ServiceGateway.class), scope2, Unit.INSTANCE);
                    Object[] jsonArgs = new Object[0];
                    return new TicketingService(scopedProvider, coreConfigHolder, sessionService, scopedProvider2, (kotlinx.serialization.json.Json) c1_2.b(scope2.get(Reflection.factory.getOrCreateKotlinClass(kotlinx.serialization.json.Json.class), Unit.INSTANCE, new ParametersHolder(Arrays.copyOf(jsonArgs, 0)))));
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable itself, so callers see its real type and stack
            // trace, not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing at run time. The RuntimeException return type
        // lets callers write throw sneakyThrow(...), although it never returns.
        throw (T) thrown;
    }
}
