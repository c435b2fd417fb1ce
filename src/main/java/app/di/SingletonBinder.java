/*
 * Serves as the factory lambda for several container bindings, with the kind given at construction
 * choosing which object invoke builds. Kind 0 resolves Retrofit and creates a RemoteApi from it.
 * Kind 1 gathers every DeferredCommand binding and wires the commands, with storage, logger,
 * environment, the process lifecycle and two coroutine contexts, into a DeferredCommandRunner.
 * Kind 2 returns a value already held in a BindingHolder, and any other kind builds the onboarding
 * configuration store. Every lookup goes through container.resolve and is unwrapped by
 * Outcomes.getOrThrow before it is cast and used.
 */
package app.di;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.bindings2.BindingReceiver;

import app.core.LocalStorage;

import app.deferred.commands.DeferredCommand;
import app.deferred.commands.DeferredCommandRunner;
import app.deferred.commands.TypeQuery;

import app.module.bindings.BindingHolder;

import binding.BindingKey;

import com.allevan.lorroren.onboarding.recipe.OnboardingConfiguration;
import com.allevan.lorroren.onboarding.recipe.OnboardingConfigurationStore;

import container.DependencyContainer;

import coroutines.CoroutineScopeKt;
import coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;
import coroutines.SingleThreadFactory;

import environment.Environment;

import kotlin.jvm.functions.Function2;
import retrofit2.Retrofit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;
import jvminternal.Reflection;
import jvminternal.ReflectionFactory;

import kotlinx.serialization.KSerializer;

import kotlin.Unit;

import logger.Logger;

import logging.LogProvider;

import logsink.LogSink;

import outcome.Outcomes;

import parameters.Parameters;

import kotlin.reflect.KClass;

import scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import scope.ContextScope;

public final class SingletonBinder implements Function2 {
    /**
     * Fixed at construction, so one instance always builds the same kind of object; values other
     * than 0, 1 and 2 all reach the default branch.
     */
    public final int kind;

    public SingletonBinder(int n) {
        this.kind = n;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                DependencyContainer container = (DependencyContainer) obj;
                Parameters parameters = (Parameters) obj2;
                // Both arguments are null-checked before any resolution starts, so a null
                // container or null parameters fails here rather than inside resolve.
                Intrinsics.checkNotNullParameter(container, "$this$bindSingleton");
                Intrinsics.checkNotNullParameter(parameters, "it");
                Object[] elements = new Object[0];
                Unit unit = Unit.INSTANCE;
                // Retrofit is looked up under the Unit tag with an empty Parameters array; the
                // same pattern is used for each untagged lookup below.
                KClass retrofitClass = Reflection.factory.getOrCreateKotlinClass(Retrofit.class);
                Object[] args = Arrays.copyOf(elements, 0);
                // Retrofit.create builds an implementation of the RemoteApi interface from its
                // annotated methods; the result is checked non-null before it is returned.
                Object api = ((Retrofit) Outcomes.getOrThrow(container.resolve(retrofitClass, unit, new Parameters(args)))).create(RemoteApi.class);
                Intrinsics.checkNotNullExpressionValue(api, "create(...)");
                return (RemoteApi) api;
            }
            case 1: {
                DependencyContainer container = (DependencyContainer) obj;
                Parameters parameters = (Parameters) obj2;
                Intrinsics.checkNotNullParameter(container, "$this$bindSingleton");
                Intrinsics.checkNotNullParameter(parameters, "it");
                Object[] elements = new Object[0];
                KClass commandClass = Reflection.factory.getOrCreateKotlinClass(DeferredCommand.class);
                // The query returns a key for each DeferredCommand binding, and each key keeps its
                // own concrete type and tag for the resolve below.
                ArrayList bindings = container.findBindings(new TypeQuery(commandClass, 0));
                ArrayList commands = new ArrayList();
                Iterator it = bindings.iterator();
                while (it.hasNext()) {
                    BindingKey key = (BindingKey) it.next();
                    KClass type = key.type;
                    Object tag = key.tag;
                    Object[] args = Arrays.copyOf(elements, 0);
                    // Commands are resolved and added in the order the keys were returned, so the
                    // runner sees them in that order. Two bindings of one class under different
                    // tags give two entries, and with no bindings the list is empty but the runner
                    // is still built.
                    commands.add((DeferredCommand) Outcomes.getOrThrow(container.resolve(type, tag, new Parameters(args))));
                }
                Object[] storageElements = new Object[0];
                Unit unit = Unit.INSTANCE;
                ReflectionFactory factory = Reflection.factory;
                KClass storageClass = factory.getOrCreateKotlinClass(LocalStorage.class);
                Object[] storageArgs = Arrays.copyOf(storageElements, 0);
                // This storage comes from the Unit tag, unlike the default branch, which asks for
                // the "ConfigurationLocalStorage" tag; these are two separate LocalStorage
                // lookups.
                LocalStorage storage = (LocalStorage) Outcomes.getOrThrow(container.resolve(storageClass, unit, new Parameters(storageArgs)));
                // The current log provider is cast to LogSink, so a provider of any other type
                // fails here with a ClassCastException.
                Logger logger = ((LogSink) LogProvider.current()).logger;
                Object[] environmentElements = new Object[0];
                KClass environmentClass = factory.getOrCreateKotlinClass(Environment.class);
                Object[] environmentArgs = Arrays.copyOf(environmentElements, 0);
                Environment environment = (Environment) Outcomes.getOrThrow(container.resolve(environmentClass, unit, new Parameters(environmentArgs)));
                // The process-wide lifecycle owner is shared by the whole app, so the runner can
                // follow foreground and background changes of the process as a whole.
                ProcessLifecycleOwner lifecycleOwner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
                DefaultScheduler defaultScheduler = Dispatchers.Default;
                ContextScope scope = CoroutineScopeKt.CoroutineScope(DefaultIoScheduler.INSTANCE);
                new AtomicInteger();
                // A one-thread scheduled pool, wrapped so it cannot be reconfigured through the
                // returned service, backs a separate dispatcher. Each run of this branch creates a
                // new pool and thread.
                ExecutorService service = Executors.unconfigurableExecutorService(Executors.newScheduledThreadPool(1, new SingleThreadFactory()));
                ExecutorCoroutineDispatcherImpl dispatcher = new ExecutorCoroutineDispatcherImpl(service);
                // Argument order must match the DeferredCommandRunner constructor: commands,
                // storage, logger, environment, lifecycle owner, I/O scope, then the dedicated
                // dispatcher.
                return new DeferredCommandRunner(commands, storage, logger, environment, lifecycleOwner, scope, dispatcher);
            }
            case 2: {
                BindingReceiver receiver = (BindingReceiver) obj;
                // Returns the value already stored in the holder, so this binding exposes an
                // existing object instead of building one.
                return ((BindingHolder) obj2).value;
            }
            default: {
                DependencyContainer container = (DependencyContainer) obj;
                Parameters parameters = (Parameters) obj2;
                Intrinsics.checkNotNullParameter(container, "$this$bindSingleton");
                Intrinsics.checkNotNullParameter(parameters, "it");
                Object[] elements = new Object[0];
                KClass storageClass = Reflection.factory.getOrCreateKotlinClass(LocalStorage.class);
                Object[] args = Arrays.copyOf(elements, 0);
                // The "ConfigurationLocalStorage" tag selects the tagged LocalStorage binding
                // rather than the Unit-tagged one used by kind 1.
                LocalStorage storage = (LocalStorage) Outcomes.getOrThrow(container.resolve(storageClass, "ConfigurationLocalStorage", new Parameters(args)));
                DefaultScheduler defaultScheduler = Dispatchers.Default;
                ContextScope scope = CoroutineScopeKt.CoroutineScope(DefaultIoScheduler.INSTANCE);
                KSerializer<OnboardingConfiguration> serializer = OnboardingConfiguration.Companion.serializer();
                // The store gets the tagged storage, an I/O scope, the generated
                // OnboardingConfiguration serializer and the name "onboarding_config".
                return new OnboardingConfigurationStore(storage, scope, serializer, "onboarding_config");
            }
        }
    }
}
