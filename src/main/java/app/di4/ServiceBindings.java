/*
 * Binding functions picked by kind, each taking a resolution scope or receiver plus a parameter
 * holder. Kind 0 builds the PelvaliaApi: it resolves Retrofit, OkHttpClient and RequestConfig from
 * the scope, adds a RequestConfigInterceptor to a builder taken from the client, and uses the
 * resulting client as the call factory of a builder made from the Retrofit. Kind 1 returns field a
 * of its second argument. Every other kind builds a DataViewModel from a resolved DataRepository
 * and a dispatcher backed by a fresh single-thread executor.
 */
package app.di4;

import app.data.DataRepository;
import app.models.DataViewModel;
import app.requests.RequestConfig;
import app.requests.RequestConfigInterceptor;

import app.bindings2.a0_2;

import kotlin.reflect.KClass;

import iw.OkHttpClient;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;

import ku.c1_2;

import mq.a_2;

import oq.c_2;

import ww.Retrofit;

import x2.i_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import zr.Reflection;
import zr.ReflectionFactory;

import kotlinx.coroutines.ExecutorsKt;

public final class ServiceBindings implements Function2 {
    public final int kind;

    public ServiceBindings(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object recv, Object obj) {
        // Kinds 0 and 1 are explicit; every other value builds the view model.
        switch (kind) {
            case 0:
            {
                c_2 scope = (c_2) recv;
                a_2 parameters = (a_2) obj;
                // A null argument throws here, with the given receiver or parameter name in the
                // message.
                Intrinsics.checkNotNullParameter(scope, "$this$bindSingleton");
                Intrinsics.checkNotNullParameter(parameters, "it");
                Object[] noArgs = new Object[0];
                Unit unit = Unit.INSTANCE;
                ReflectionFactory reflectionFactory = Reflection.factory;
                KClass retrofitClass = reflectionFactory.getOrCreateKotlinClass(Retrofit.class);
                Object[] retrofitArgs = Arrays.copyOf(noArgs, 0);
                // Each dependency is resolved from the same scope by KClass with an empty
                // parameter array, in order: Retrofit, then OkHttpClient, then RequestConfig. A
                // failure stops the build before later lookups.
                Retrofit retrofit = (Retrofit) c1_2.b(scope.b(retrofitClass, unit, new a_2(retrofitArgs)));
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder(retrofit);
                Object[] noClientArgs = new Object[0];
                KClass clientClass = reflectionFactory.getOrCreateKotlinClass(OkHttpClient.class);
                Object[] clientArgs = Arrays.copyOf(noClientArgs, 0);
                // The API does not call through the resolved client itself but through the new
                // OkHttpClient built from this builder further down, which is the one carrying the
                // interceptor.
                OkHttpClient.Builder clientBuilder =
                        ((OkHttpClient) c1_2.b(scope.b(clientClass, unit, new a_2(clientArgs)))).newBuilder();
                Object[] noConfigArgs = new Object[0];
                KClass configClass = reflectionFactory.getOrCreateKotlinClass(RequestConfig.class);
                Object[] configArgs = Arrays.copyOf(noConfigArgs, 0);
                RequestConfig requestConfig = (RequestConfig) c1_2.b(scope.b(configClass, unit, new a_2(configArgs)));
                RequestConfigInterceptor interceptor = new RequestConfigInterceptor(requestConfig);
                // The shared client gets the extra interceptor before it backs the API
                clientBuilder.c.add(interceptor);
                retrofitBuilder.callFactory = new OkHttpClient(clientBuilder);
                // A null from create throws with "create(...)" in the message, so a null never
                // reaches the cast.
                Object api = retrofitBuilder.build().create(PelvaliaApi.class);
                Intrinsics.checkNotNullExpressionValue(api, "create(...)");
                return (PelvaliaApi) api;
            }
            case 1:
            {
                a0_2 receiver = (a0_2) recv;
                // The first argument is cast even though only the second is read, so a receiver of
                // the wrong type still throws ClassCastException.
                return ((i_2) obj).a;
            }
            default:
            {
                c_2 recv2 = (c_2) recv;
                a_2 param = (a_2) obj;
                Intrinsics.checkNotNullParameter(recv2, "$this$bindViewModel");
                Intrinsics.checkNotNullParameter(param, "it");
                Object[] noArgs = new Object[0];
                Unit unit = Unit.INSTANCE;
                KClass repositoryClass = Reflection.factory.getOrCreateKotlinClass(DataRepository.class);
                Object[] repositoryArgs = Arrays.copyOf(noArgs, 0);
                DataRepository repository =
                        (DataRepository) c1_2.b(recv2.b(repositoryClass, unit, new a_2(repositoryArgs)));
                ExecutorService newSingleThreadExecutor;
                // Each call creates a new executor, so every DataViewModel built here gets its own
                // dispatcher that runs its tasks one at a time, in submission order.
                newSingleThreadExecutor = Executors.newSingleThreadExecutor();
                Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor(...)");
                kotlinx.coroutines.ExecutorCoroutineDispatcher dispatcher = ExecutorsKt.from(newSingleThreadExecutor);
                DataViewModel viewModel = new DataViewModel(repository, dispatcher);
                return viewModel;
            }
        }
    }
}
