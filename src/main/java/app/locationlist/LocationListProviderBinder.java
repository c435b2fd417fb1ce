/*
 * Builds a LocationListProvider for a provider binding. After checking that the context and
 * arguments are non-null, it resolves a LocationRepository from the context with a Unit qualifier,
 * unwraps it with Result.getOrThrow and wraps the repository in a new provider.
 */
package app.locationlist;

import app.binding.BindingContext;
import app.maps.recipe.LocationRepository;
import app.parameters.BindingArgs;
import app.result.Result;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class LocationListProviderBinder implements Function2 {
    @Override
    public final Object invoke(Object receiver, Object argument) {
        BindingContext bindingContext = (BindingContext) receiver;
        BindingArgs it = (BindingArgs) argument;
        Intrinsics.checkNotNullParameter(bindingContext, "$this$bindProvider");
        Intrinsics.checkNotNullParameter(it, "it");
        Object[] args = new Object[0];
        Unit unit = Unit.INSTANCE;
        KClass repositoryClass = Reflection.getOrCreateKotlinClass(LocationRepository.class);
        // The caller's arguments play no part here; the repository lookup always receives an empty
        // BindingArgs.
        LocationRepository locationRepository = (LocationRepository) Result.getOrThrow(bindingContext.resolve(repositoryClass, unit, new BindingArgs(Arrays.copyOf(args, 0))));
        return new LocationListProvider(locationRepository);
    }
}
