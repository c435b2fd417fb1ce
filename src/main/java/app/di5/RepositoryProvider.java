/*
 * Three bindings chosen by kind. Kind 0 returns a CoroutineScopeHolder around a scope built from
 * the dispatcher and the Job from y_2.c. Kind 1 returns field a of the x2.j_2 passed as the second
 * argument. Other kinds build a MyLocationsRepository from a resolved LocationsService and
 * LocationRepository plus a lazily resolved LocalStorage. Kind 1 casts its first argument to a0_2
 * and does no null checks.
 */
package app.di5;

import toolkit.zip.CoroutineScopeHolder;

import app.bindings2.a0_2;

import d2.y_2;

import app.services.LocationsService;

import app.maps.recipe.LocationRepository;

import java.util.Arrays;

import app.core.LocalStorage;

import kotlin.Unit;

import ku.c1_2;

import mq.ProviderArgs;

import oq.BindingContext;
import oq.LazyDependency;

import xn.MyLocationsRepository;

import yr.p_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;
import zu.d0_2;
import zu.s0_2;

public final class RepositoryProvider implements p_2 {
    public final int kind;

    public RepositoryProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        // Each branch casts the two arguments differently, so callers must pass the types that
        // match the kind.
        switch (this.kind) {
            case 0:
                BindingContext scoped = (BindingContext) obj;
                ProviderArgs provider = (ProviderArgs) obj2;
                Intrinsics.checkNotNullParameter(scoped, "$this$bindProvider");
                Intrinsics.checkNotNullParameter(provider, "it");
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = s0_2.a;
                kotlinx.coroutines.CoroutineDispatcher dispatcher = gv.b_2.p;
                // y_2.c is called on every invocation, so each holder gets the Job from its own
                // call.
                Job job = y_2.c();
                dispatcher.getClass();
                ev.d_2 scope = d0_2.a(or.h_2.a_2.a_3.c(dispatcher, job));
                return new CoroutineScopeHolder(scope);
            case 1:
                a0_2 receiver = (a0_2) obj;
                // obj is still cast to a0_2, so a receiver of another type throws
                // ClassCastException even though only obj2 is read.
                return ((x2.j_2) obj2).a;
            default:
                BindingContext scoped2 = (BindingContext) obj;
                ProviderArgs provider2 = (ProviderArgs) obj2;
                Intrinsics.checkNotNullParameter(scoped2, "$this$bindProvider");
                Intrinsics.checkNotNullParameter(provider2, "it");
                // LocalStorage is wrapped in a LazyDependency over this context and the Unit
                // qualifier instead of being resolved here; LocationsService and
                // LocationRepository are resolved immediately.
                return new MyLocationsRepository((LocationsService) c1_2.b(scoped2.resolve(zr.f0_2.a.b(LocationsService.class), Unit.INSTANCE, new ProviderArgs(Arrays.copyOf(new Object[0], 0)))), new LazyDependency<>(zr.f0_2.a.b(LocalStorage.class), scoped2, Unit.INSTANCE), (LocationRepository) c1_2.b(scoped2.resolve(zr.f0_2.a.b(LocationRepository.class), Unit.INSTANCE, new ProviderArgs(Arrays.copyOf(new Object[0], 0)))));
        }
    }
}
