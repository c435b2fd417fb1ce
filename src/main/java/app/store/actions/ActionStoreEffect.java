/*
 * Callback that takes a list of actions and starts their processing in the store's coroutine scope
 * on the background dispatcher. The work is a DispatchActionsTask built from the actions, the
 * actions flow, the scope, the reducer state, the reducer and a scope reference. The callback only
 * starts that work and returns Unit right away.
 */
package app.store.actions;

import com.google.android.gms.internal.measurement.wg_2;

import cv.n1_2;

import dispatchers.DispatcherProvider;

import java.util.List;

import kotlin.Unit;

import state.StoreState;

import yr.l_2;

import zr.e0_2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class ActionStoreEffect implements l_2 {
    public final CoroutineScope storeScope;
    public final DispatcherProvider dispatcherProvider;
    public final n1_2 actionsFlow;
    public final StoreState reducerState;
    public final ActionReducer reducer;
    public final e0_2 scopeRef;

    public ActionStoreEffect(CoroutineScope storeScope, DispatcherProvider dispatcherProvider, n1_2 actionsFlow, StoreState reducerState, ActionReducer reducer, e0_2 scopeRef) {
        this.storeScope = storeScope;
        this.dispatcherProvider = dispatcherProvider;
        this.actionsFlow = actionsFlow;
        this.reducerState = reducerState;
        this.reducer = reducer;
        this.scopeRef = scopeRef;
    }

    @Override
    public final Object k(Object obj) {
        List actions = (List)obj;

        CoroutineScope storeScope = this.storeScope;
        Intrinsics.checkNotNullParameter(storeScope, "$storeScope");
        DispatcherProvider dispatcherProvider = this.dispatcherProvider;
        Intrinsics.checkNotNullParameter(dispatcherProvider, "$dispatcherProvider");
        // A null actions list fails here, before any coroutine work is started.
        Intrinsics.checkNotNullParameter(actions, "actions");

        // A new task is built on every call and is not awaited, so the callback returns before any
        // of the actions are handled.
        wg_2.e(storeScope, dispatcherProvider.background, null, new DispatchActionsTask(actions, this.actionsFlow, storeScope, this.reducerState, this.reducer, this.scopeRef, null), 2);

        return Unit.INSTANCE;
    }
}
