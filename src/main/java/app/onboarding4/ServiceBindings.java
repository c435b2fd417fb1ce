/*
 * Acts as a two-argument factory whose behavior is set by kind. Kind 0 resolves Preferences, a
 * CoroutineScope and an ApiClient from the binding builder and combines them into an
 * OnboardingService. Other kinds run n1_2.a over the four fields of a c2_2 value with n1_2.h and
 * the given a0_2, then pass the four results to j0_2.f.
 */
package app.onboarding4;

import java.util.Arrays;

import api.ApiClient;

import app.core.Preferences;

import app.bindings2.a0_2;

import di.BindingBuilder;

import diparams.BindingArgs;

import kotlin.reflect.KClass;

import app.core.j0_2;

import kotlin.Unit;

import lookup.LookupResults;

import app.module.bindings.c2_2;
import app.module.bindings.n1_2;

import yr.p_2;

import zr.g0_2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

// kind 0 binds the onboarding service; any other kind saves four values into a list.
public final class ServiceBindings implements p_2 {
    public final int kind;
    public ServiceBindings(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object q(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                // Both arguments are cast before the null checks, so a wrong type fails with
                // ClassCastException first.
                BindingBuilder builder = (BindingBuilder)arg1;
                BindingArgs it = (BindingArgs)arg2;
                Intrinsics.checkNotNullParameter(builder, "$this$bindSingleton");
                Intrinsics.checkNotNullParameter(it, "it");
                Object[] args = Arrays.copyOf(new Object[0], 0);
                kotlin.Unit unit = Unit.INSTANCE;
                g0_2 reflection = zr.f0_2.a;
                KClass kClass = reflection.b(Preferences.class);
                Object result = builder.get(kClass, unit, new BindingArgs(args));
                Preferences preferences = (Preferences)LookupResults.unwrap(result);
                kClass = reflection.b(CoroutineScope.class);
                args = Arrays.copyOf(new Object[0], 0);
                // The scope is looked up under the "singleThreadScope" qualifier instead of Unit,
                // which selects that named binding.
                Object lookedUp = builder.get(kClass, "singleThreadScope", new BindingArgs(args));
                CoroutineScope scope = (CoroutineScope)LookupResults.unwrap(lookedUp);
                kClass = reflection.b(ApiClient.class);
                args = Arrays.copyOf(new Object[0], 0);
                lookedUp = builder.get(kClass, unit, new BindingArgs(args));
                ApiClient apiClient = (ApiClient)LookupResults.unwrap(lookedUp);
                // If any of the three lookups throws, no service is built.
                return new OnboardingService(preferences, scope, apiClient);
            }
            default: {
                // Results keep field order: field a goes to slot 0, through field d in slot 3.
                Object[] saved = new Object[4];
                a0_2 scope = (a0_2)arg1;
                c2_2 value = (c2_2)arg2;
                saved[0] = n1_2.a(value.a, n1_2.h, scope);
                saved[1] = n1_2.a(value.b, n1_2.h, scope);
                saved[2] = n1_2.a(value.c, n1_2.h, scope);
                saved[3] = n1_2.a(value.d, n1_2.h, scope);
                return j0_2.f(saved);
            }
        }
    }
}
