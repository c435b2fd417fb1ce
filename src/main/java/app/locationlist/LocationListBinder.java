/*
 * Acts as a binding function whose result depends on kind. Kind 0 checks that the binding context
 * and arguments are non-null and returns a new LocationListFeature, while any other kind returns
 * field a of the argument.
 */
package app.locationlist;

import app.binding.BindingContext;
import app.parameters.BindingArgs;

import app.bindings2.a0_2;

import com.allevan.maps.locationlist.LocationListFeature;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import x2.n_2;

public final class LocationListBinder implements Function2 {

    public final int kind;

    public LocationListBinder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        switch (this.kind) {
            case 0:
                BindingContext bindingContext = (BindingContext) receiver;
                Intrinsics.checkNotNullParameter(bindingContext, "$this$bindFeature");
                Intrinsics.checkNotNullParameter((BindingArgs) argument, "it");
                return new LocationListFeature();
            default:
                // Fails with ClassCastException when the receiver is not an a0_2.
                a0_2 scope = (a0_2) receiver;
                return ((n_2.a_2) argument).a;
        }
    }
}
