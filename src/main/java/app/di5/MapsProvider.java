/*
 * Three bindings chosen by kind. Kind 0 returns the value held by the global
 * DefaultDependencyRegistry. Kind 1 builds a MyLocationsCounter from a JSON element supplied by
 * the caller plus two resolved dependencies. Any other kind builds a
 * DatabaseScheduleItemRepository from a resolved DatabaseHolder and a dispatcher. Kind 0 needs the
 * registry to be set up first, and kind 1 needs the caller to pass arguments.
 */
package app.di5;

import schedule.query.DatabaseScheduleItemRepository;

import java.util.Arrays;

import jq.DependencyRegistry;

import kj.ActivityRepository;

import kotlinx.serialization.json.JsonElement;

import kq.DefaultDependencyRegistry;

import kotlin.Unit;

import ku.c1_2;

import mq.ProviderArgs;

import oq.BindingContext;

import sq.ValueFormatter;

import xn.MyLocationsCounter;

import app.event.dao.DatabaseHolder;

import yr.p_2;

import kotlin.jvm.internal.Intrinsics;

import zu.s0_2;

public final class MapsProvider implements p_2 {
    public final int kind;

    public MapsProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        int i = this.kind;
        BindingContext bindSingleton = (BindingContext) obj;
        ProviderArgs provider = (ProviderArgs) obj2;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(bindSingleton, "$this$bindSingleton");
                Intrinsics.checkNotNullParameter(provider, "it");
                // The registry is cast to DefaultDependencyRegistry, so any other implementation
                // throws ClassCastException.
                return ((DefaultDependencyRegistry) DependencyRegistry.get()).value;
            case 1:
                Intrinsics.checkNotNullParameter(bindSingleton, "$this$bindCounter");
                Intrinsics.checkNotNullParameter(provider, "it");
                // The caller must pass a JsonElement as the first argument. An empty argument
                // array throws ArrayIndexOutOfBoundsException, and another type throws
                // ClassCastException.
                JsonElement element = (JsonElement) provider.values[0];
                // ActivityRepository is resolved under the "MyLocations" qualifier rather than
                // Unit, so it picks that named binding, while ValueFormatter uses the Unit one.
                return new MyLocationsCounter(element, (ActivityRepository) c1_2.b(bindSingleton.resolve(zr.f0_2.a.b(ActivityRepository.class), "MyLocations", new ProviderArgs(Arrays.copyOf(new Object[0], 0)))), (ValueFormatter) c1_2.b(bindSingleton.resolve(zr.f0_2.a.b(ValueFormatter.class), Unit.INSTANCE, new ProviderArgs(Arrays.copyOf(new Object[0], 0)))));
            default:
                Intrinsics.checkNotNullParameter(bindSingleton, "$this$bindProvider");
                Intrinsics.checkNotNullParameter(provider, "it");
                DatabaseHolder databaseHolder = (DatabaseHolder) c1_2.b(bindSingleton.resolve(zr.f0_2.a.b(DatabaseHolder.class), Unit.INSTANCE, new ProviderArgs(Arrays.copyOf(new Object[0], 0))));
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = s0_2.a;
                // Same dispatcher that the other providers in this package use for their scopes.
                kotlinx.coroutines.CoroutineDispatcher dispatcher = gv.b_2.p;
                return new DatabaseScheduleItemRepository(databaseHolder, dispatcher);
        }
    }
}
