package app.bindings5;

import java.util.Arrays;

import activityprovider.ActivityRepositoryProvider;

import activityrepo.ActivityRepository;

import binding.BindingBuilder;

import kotlin.Unit;

import parameters.Parameters;

import result.Result;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import zr.Reflection;

/**
 * Each instance builds one binding chosen by index: 1, the activities' list provider. Index 0 (MyPerformersFilter)
 * and the SessionViewModel singleton are left out with the performers and the session's view model.
 */
public final class ServiceBindings implements Function2 {
    public final int index;

    public ServiceBindings(int i) {
        this.index = i;
    }

    // The index selects which binding definition this instance builds.
    @Override
    public final Object invoke(Object receiver, Object input) {
        // The casts throw ClassCastException if the receiver is not a BindingBuilder or the input
        // is not Parameters.
        int field = this.index;
        BindingBuilder builder = (BindingBuilder) receiver;
        Parameters params = (Parameters) input;
        switch (field) {
            default: {
                Intrinsics.checkNotNullParameter(builder, "$this$bindProvider");
                Intrinsics.checkNotNullParameter(params, "it");
                kotlin.Unit defaultTag = Unit.INSTANCE;
                ActivityRepository repository = (ActivityRepository) Result.unwrap(builder.get(Reflection.factory.getOrCreateKotlinClass(ActivityRepository.class), defaultTag, new Parameters(Arrays.copyOf(new Object[0], 0))));
                return new ActivityRepositoryProvider(repository);
            }
        }
    }
}
