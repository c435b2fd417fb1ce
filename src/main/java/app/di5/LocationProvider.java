/*
 * Serves two bindings from one class, chosen by the kind given to the constructor. Kind 0 returns
 * a singleton from o_2.a built with a ConfigurationLambda. Every other kind returns an
 * IsInMyLocationsCondition wrapping an ActivityRepository resolved from the binding context.
 */
package app.di5;

import com.allevan.maps.common.IsInMyLocationsCondition;

import java.util.Arrays;

import app.core.ConfigurationLambda;

import kj.ActivityRepository;

import kotlin.Unit;

import ku.c1_2;

import mq.ProviderArgs;

import oq.BindingContext;

import pv.o_2;

import wq.JsonFactory;

import yr.p_2;

import kotlin.jvm.internal.Intrinsics;

public final class LocationProvider implements p_2 {
    /**
     * Only 0 is special; any other value, negative numbers included, takes the default branch in
     * q.
     */
    public final int kind;

    public LocationProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        int i = this.kind;
        BindingContext locationAssembly = (BindingContext) obj;
        ProviderArgs provider = (ProviderArgs) obj2;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(locationAssembly, "$this$bindSingleton");
                Intrinsics.checkNotNullParameter(provider, "it");
                // Touching the companion forces it to be non-null and initialised before the
                // lambda is built.
                JsonFactory.Companion.getClass();
                return o_2.a(new ConfigurationLambda(3));
            default:
                Intrinsics.checkNotNullParameter(locationAssembly, "$this$bindCondition");
                Intrinsics.checkNotNullParameter(provider, "it");
                // Resolves ActivityRepository under the Unit qualifier with an empty argument
                // array. The result is cast, so a binding of another type fails with
                // ClassCastException.
                return new IsInMyLocationsCondition((ActivityRepository) c1_2.b(locationAssembly.resolve(zr.f0_2.a.b(ActivityRepository.class), Unit.INSTANCE, new ProviderArgs(Arrays.copyOf(new Object[0], 0)))));
        }
    }
}
