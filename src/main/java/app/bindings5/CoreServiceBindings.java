/*
 * Supplies binding definitions as Kotlin two-argument functions. A binding DSL calls invoke with
 * the BindingBuilder as receiver and the call's Parameters, and the index fixed at construction
 * picks what gets built. Index 0 builds a PerformersListProvider over the resolved
 * PerformerRepository, and any other index builds an ActivityFilterProvider. Dependencies come
 * from builder.get, keyed by Kotlin class and tag.
 */
package app.bindings5;

import java.util.Arrays;

import activityfilter.ActivityFilterProvider;

import activityrepo.ActivityRepository;

import binding.BindingBuilder;

import binding.ProviderFactory;

import core.CoreEnvironment;

import kotlin.reflect.KClass;

import kotlin.Unit;

import parameters.Parameters;

import performers.PerformerRepository;

import result.Result;

import services.ServicesApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import zr.Reflection;

import zr.ReflectionFactory;

public final class CoreServiceBindings implements Function2 {
    /**
     * Fixed at construction. 0 takes the first branch, and any other value, negatives included,
     * falls to the default branch.
     */
    public final int index;

    public CoreServiceBindings(int i) {
        this.index = i;
    }

    // The index selects which binding definition this instance builds.
    @Override
    public final Object invoke(Object receiver, Object input) {
        int field = this.index;
        // A receiver or input of another type throws ClassCastException here. A null passes these
        // casts and is rejected by checkNotNullParameter inside the branch.
        BindingBuilder builder = (BindingBuilder) receiver;
        Parameters params = (Parameters) input;
        switch (field) {
            case 0: {
                Intrinsics.checkNotNullParameter(builder, "$this$bindProvider");
                Intrinsics.checkNotNullParameter(params, "it");
                kotlin.Unit defaultTag = Unit.INSTANCE;
                // Unit.INSTANCE serves as the untagged key. The empty Parameters array means the
                // repository gets no arguments from this call.
                PerformerRepository performers = (PerformerRepository) Result.unwrap(builder.get(Reflection.factory.getOrCreateKotlinClass(PerformerRepository.class), defaultTag, new Parameters(Arrays.copyOf(new Object[0], 0))));
                return new PerformersListProvider(performers);
            }
            default: {
                Intrinsics.checkNotNullParameter(builder, "$this$bindSingleton");
                Intrinsics.checkNotNullParameter(params, "it");
                kotlin.Unit defaultTag = Unit.INSTANCE;
                ReflectionFactory factory = Reflection.factory;
                KClass environmentClass = factory.getOrCreateKotlinClass(CoreEnvironment.class);
                // CoreEnvironment is handed over as a ProviderFactory holding its class, the
                // builder and the tag, not as an instance fetched here.
                ProviderFactory environment = new ProviderFactory<>(environmentClass, builder, defaultTag);
                ServicesApi servicesApi = (ServicesApi) Result.unwrap(builder.get(factory.getOrCreateKotlinClass(ServicesApi.class), defaultTag, new Parameters(Arrays.copyOf(new Object[0], 0))));
                ActivityRepository repository = (ActivityRepository) Result.unwrap(builder.get(factory.getOrCreateKotlinClass(ActivityRepository.class), defaultTag, new Parameters(Arrays.copyOf(new Object[0], 0))));
                return new ActivityFilterProvider(environment, servicesApi, repository);
            }
        }
    }
}
