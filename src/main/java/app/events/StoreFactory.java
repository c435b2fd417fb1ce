/*
 * Wraps two deferred actions behind one Function0, chosen by kind. Kind 0 asks
 * ImageCollectionWidget.create to build a result from a Context and a widget. Any other kind
 * toggles an action item in the fragment's view-model store. It then logs a selection event
 * carrying the item's id, the screen name and the item name.
 */
package app.events;

import actionevents.ItemSelectedEvent;

import android.content.Context;

import app.ui.actions.ActionListFragment;

import items.ActionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import logging.LogProvider;

import tracking.Tracker;

import viewmodels.ActionListViewModel;

public final class StoreFactory implements Function0 {
    public final int kind;
    /**
     * Context and payload are cast per kind inside invoke: to Context and ImageCollectionWidget
     * for kind 0, and to ActionListFragment and ActionItem otherwise.
     */
    public final Object context;
    public final Object payload;

    public StoreFactory(int i, Object obj, Object obj2) {
        this.kind = i;
        this.context = obj;
        this.payload = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Object result = ImageCollectionWidget.create((Context) this.context, (ImageCollectionWidget) this.payload);
                return result;
            default:
                ActionListFragment this$0 = (ActionListFragment) this.context;
                ActionItem item = (ActionItem) this.payload;
                ActionListViewModel viewModel = this$0.getViewModel();
                Intrinsics.e(item, "item");
                viewModel.itemStore.toggle(item);
                // The id is read as a Number and widened to long, so any numeric id type is
                // accepted. Tracking happens only after the toggle has returned.
                Tracker.track(LogProvider.serviceLocator(), new ItemSelectedEvent(((Number) item.id).longValue(), this$0.getScreenName(), item.name));
                return Unit.INSTANCE;
        }
    }
}
